/*
 * Runs a signed-in user's photo screen: it loads the user's profile, album and family photos and
 * their visibility setting from the server, shows them in three grids, and lets the user add,
 * replace or delete photos and change who may see them. Loading happens in a fixed order:
 * getphotos refills the three server photo lists, builds fresh adapters over those lists and the
 * three slot lists, and only then calls photoCountAPI, which refills the slot lists and refreshes
 * the adapters. A new photo starts in cameraPhoto, which stores curr_type, curr_position and
 * uploadlimit in fields before opening the camera or a gallery picker. onActivityResult reads
 * those fields back to route the picked file through size and dimension checks and, for some
 * types, a crop screen, and then to addSinglePhoto or changephoto for a multipart upload. Each
 * successful upload, replacement or deletion calls getphotos again so the grids follow the
 * server's state.
 */
package com.pelvazo.app.Activities;

import android.Manifest;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.InputFilter;
import android.text.Spanned;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.CheckBox;
import android.widget.EditText;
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
import com.pelvazo.app.Adapters.AddAlbumPhotos_AdapterAfterLogin;
import com.pelvazo.app.Adapters.FamilyPhoto_AdapterAfterLogin;
import com.pelvazo.app.Adapters.ProfilePhoto_AdapterAfterLogin;
import com.pelvazo.app.Entities.ChangePhotoPassword;
import com.pelvazo.app.Entities.ImageUploadPojo;
import com.pelvazo.app.Entities.Photo_CountSection;
import com.pelvazo.app.Entities.Photopath;
import com.pelvazo.app.Entities.UploadPhotos_Pojo;
import com.pelvazo.app.R;
import com.pelvazo.app.SessionExpiredDialogClass;
import com.pelvazo.app.WebServiceHelper.ResponseCallback;
import com.pelvazo.app.WebServiceHelper.ResponseHandler;
import com.pelvazo.app.WebServiceHelper.Retrofit_Helper;
import com.pelvazo.app.architecture.registerPackages.activity.Register_Packages_Activity;
import com.pelvazo.app.interfaces.AddPhoto;
import com.pelvazo.app.interfaces.OnDeletePhoto;
import com.pelvazo.app.interfaces.ShowSnackBar;
import com.darsh.multipleimageselect.activities.AlbumSelectActivity;
import com.darsh.multipleimageselect.models.Image;
import com.google.android.material.snackbar.Snackbar;
import com.google.gson.JsonObject;
import com.theartofdev.edmodo.cropper.CropImage;
import com.theartofdev.edmodo.cropper.CropImageView;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Random;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;

import ru.katso.livebutton.LiveButton;

/**
 * The methods onphotodeleted, onPhotoAdded and displaySnack implement the three interfaces.
 * onClick serves the skip, visibility and details views that onCreate registers with this activity
 * as their listener.
 */
public class PhotoUploadActivity extends BaseActivity implements View.OnClickListener, OnDeletePhoto, AddPhoto, ShowSnackBar {

    /**
     * Holds the visibility popup so that a new call to setPrivacyPopup can dismiss a popup still
     * on screen, and so that submitPassword can close it before it sends its request.
     */
    android.app.Dialog m_dialog;

    /**
     * Both come from intent extras. from chooses between the skip button and the back button. The
     * requests in this class send the SP_LOGINID preference value as the user id, not this field.
     */
    String from,userid;
    /**
     * Passed to requestPermissions in cameraPhoto and matched again in onRequestPermissionsResult.
     * Any other request code that reaches that callback takes its other branch.
     */
    int MY_PERMISSIONS_REQUEST_READ_Camera = 123;


    ImageView back_button;
    Bitmap croppedbitmap;
    RecyclerView rec_profilePhotos, rec_albumPhotos,rec_FamilyPhotos;

    ProfilePhoto_AdapterAfterLogin profilePhoto_adapterAfterLogin;
    AddAlbumPhotos_AdapterAfterLogin addAlbumPhotos_adapter;
    FamilyPhoto_AdapterAfterLogin familyPhoto_adapter;

    /**
     * Names the flow that the next picker result belongs to. The values used here are "profile",
     * "Album", "Family", "ChangeProfile", "ChangeAlbum" and "ChangeFamily". The crop branch of
     * onActivityResult compares them case-sensitively, and the gallery and camera branches ignore
     * case.
     */
    String curr_type;
    /**
     * Slot index and gallery limit from the most recent cameraPhoto call. onActivityResult and
     * changephoto index the server lists with curr_position. Neither field is saved in
     * onSaveInstanceState, so both fall back to 0 if the activity is recreated.
     */
    int curr_position = 0,uploadlimit =0;

    /**
     * MediaStore entry created before the camera opens. The camera writes into it, and
     * onActivityResult queries it under request code 12 to get the file path.
     */
    Uri mCapturedImageURI;


    /**
     * Slot lists. photoCountAPI adds one Photopath per server count, each with an empty path and
     * the types "profile", "Album" or "Family". onPhotoAdded uploads the path held in a slot, and
     * remove_photos clears or shifts those paths.
     */
    ArrayList<Photopath> profile_photopaths;
    ArrayList<Photopath>album_photopath;
    ArrayList<Photopath>familyphotopath;
    ArrayList<ImageUploadPojo> imageUploadList;
    /**
     * Server photo lists filled by getphotos in the order of the response arrays.
     * perform_deletion, changephoto and onPhotoAdded index them by position. The size and first
     * image id of profilephoto decide whether album or family uploads are allowed.
     */
    ArrayList<UploadPhotos_Pojo>profilephoto;
    ArrayList<UploadPhotos_Pojo>albumphotoslist;
    ArrayList<UploadPhotos_Pojo>familyphotoslist;

    LinearLayout skip_btn;

    String visibility_type = "";
    TextView visibility;
    TextView viewDetails;
    LinearLayout photouploadll;
    /**
     * Raw PhotoVisibleOption value from the server. setPrivacyPopup compares it, ignoring case,
     * with "ALL", "OnlyAfterAccepting" and "Password" to choose which box starts out checked.
     */
    String photovisibleoption;
    /**
     * Counts from photoCountAPI. Each one sets how many empty slots are built for its grid.
     */
    int profilephotoCount =0;
    int albumPhotoCount =0;
    int FamilyphotoCount =0;
    int photouploadstatus =0;
    ArrayList<Photo_CountSection> photo_countSections;
    /**
     * Password text from the visibility data. The popup shows it only when it is non-empty.
     */
    String current_password = "";
    /**
     * second_password is the value submitPassword sends. The non-password options set it to "1",
     * and the password option sets it to the confirmed text typed by the user.
     */
    String first_password, second_password = "";
    /**
     * Option sent by submitPassword. It keeps its value from earlier popups until a checkbox
     * pre-selection or a listener sets it again.
     */
    String visibilityOption = "";
    /**
     * Binds the views, creates empty lists and sends two requests that do not depend on each
     * other. No adapter exists until getphotos succeeds, so any code that notifies the adapters
     * before then finds null fields.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_photo_upload);

        // The "From" extra is dereferenced at once below, so the caller must supply it.
        userid = getIntent().getStringExtra("userid");
        from = getIntent().getStringExtra("From");

        rec_profilePhotos = (RecyclerView) findViewById(R.id.rec_profilephotos_afterlogin);
        rec_albumPhotos = (RecyclerView) findViewById(R.id.rec_albumphotos_afterlogin);
        rec_FamilyPhotos = (RecyclerView) findViewById(R.id.rec_FamilyPhotos_afterlogin);
        back_button = (ImageView) findViewById(R.id.back_btn);
        back_button.setOnClickListener(view -> onBackPressed());
        photouploadll = (LinearLayout) findViewById(R.id.photouploadLL);

        skip_btn = (LinearLayout) findViewById(R.id.reg_skip);
        skip_btn.setOnClickListener(this);

        // The registration flow shows skip and hides back; any other value of From does the
        // opposite.
        if (from.equalsIgnoreCase("Register")){
            skip_btn.setVisibility(View.VISIBLE);
            back_button.setVisibility(View.GONE);
        }else {
            skip_btn.setVisibility(View.GONE);
            back_button.setVisibility(View.VISIBLE);
        }

        rec_profilePhotos.setNestedScrollingEnabled(false);
        rec_albumPhotos.setNestedScrollingEnabled(false);
        rec_FamilyPhotos.setNestedScrollingEnabled(false);

        // The lists are created once here and afterwards only cleared and refilled. The adapters
        // hold these same instances, so a refill changes what they display.
        photo_countSections = new ArrayList<>();
        profile_photopaths = new ArrayList<>();
        album_photopath = new ArrayList<>();
        familyphotopath = new ArrayList<>();
        imageUploadList = new ArrayList<>();
        profilephoto = new ArrayList<>();
        albumphotoslist = new ArrayList<>();
        familyphotoslist = new ArrayList<>();

        visibility = (TextView) findViewById(R.id.visibility);
        visibility.setOnClickListener(this);

        viewDetails = (TextView) findViewById(R.id.viewDetails);
        viewDetails.setOnClickListener(this);

        // Both requests run asynchronously and may finish in either order. Their handlers write
        // different fields, so the order does not matter.
        getphotovisibilitydata();
        getphotos();
    }


    /**
     * Keeps the camera output URI and curr_type, which are needed to finish a camera result if the
     * activity is recreated while the camera is open.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable("file_uri", mCapturedImageURI);
        outState.putString("currtype",curr_type);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        mCapturedImageURI =  savedInstanceState.getParcelable("file_uri");
        curr_type = savedInstanceState.getString("currtype");
    }

    /**
     * Fetches the visibility option and photo password for SP_LOGINID. Success sets
     * photovisibleoption, current_password and the label, and failure shows a toast. It runs on
     * start and again after submitPassword succeeds.
     */
    private void getphotovisibilitydata(){
        Retrofit_Helper helper = new Retrofit_Helper();
        Call<JsonObject> call = helper.getRetrofitBuilder(getSharedPreferenceHelper().getString("SESSIONID",""))
                .PhotoVisibilityPageData(getSharedPreferenceHelper().getInt("SP_LOGINID",0));
        // The handler enqueues a clone and receives the original call along with the callback.
        call.clone().enqueue(new ResponseHandler(true,this, new ResponseCallback() {
            @Override
            public void getResponse(int errorcode, Response<JsonObject> response) {
                try{
                    if (response != null ){
                        JSONObject object  = new JSONObject(response.body().toString());
                        // Success needs both ErrorCode 0 and Message exactly "Success". Any other
                        // message, even with code 0, takes the failure branch.
                        if (object.getInt("ErrorCode") ==0 && object.getString("Message").equals("Success")){
                            JSONObject js = object.getJSONObject("Data");
                            photovisibleoption  = js.getString("PhotoVisibleOption");
                            current_password = js.getString("PhotoPassword");

                            // For example, an option of "Password" produces the label "Visibility
                            // : Password".
                            visibility_type = "Visibility : " + photovisibleoption;
                            visibility.setText(visibility_type);

                        }else {
                            Toast.makeText(PhotoUploadActivity.this, "Something went wrong", Toast.LENGTH_SHORT).show();
                            // The message is lowercased before the contains check, so it can only
                            // match if the session resource string has no upper-case letters.
                            if(object.getString("Message").toLowerCase().contains(getResources().getString(R.string.session))) {
                                String s = object.getString("Message");
                                SessionExpiredDialogClass dialog = new SessionExpiredDialogClass(PhotoUploadActivity.this, s);
                            }
                        }

                    }else{
                        Toast.makeText(PhotoUploadActivity.this, "Something went wrong", Toast.LENGTH_SHORT).show();
                    }
                }catch (Exception e){
                    e.printStackTrace();

                }
            }

            @Override
            public void getError(Call<JsonObject> call, String message) {
                Log.e("ERROR",message);
            }
        },call));

    }
    /**
     * Rebuilds the empty slot lists from the server's per-type counts and refreshes all three
     * adapters. getphotos calls it only after it has created those adapters.
     */
    private void photoCountAPI(){

        // The slots are cleared when the request is sent, not when the response arrives. A failed
        // request leaves them empty.
        profile_photopaths.clear();
        album_photopath.clear();
        familyphotopath.clear();

        Retrofit_Helper helper = new Retrofit_Helper();
        Call<JsonObject> call = helper.getRetrofitBuilder(getSharedPreferenceHelper().getString("SESSIONID","")).getPhotoCount();
        call.clone().enqueue(new ResponseHandler(true,this, new ResponseCallback() {
            @Override
            public void getResponse(int errorcode, Response<JsonObject> response) {
                if (response != null){
                    try {
                        JSONObject object = new JSONObject(response.body().toString());
                        Log.d("mmm",response.body().toString());

                        if (object.getString("Errorcode").equals("0")){
                            JSONObject jsonObject = object.getJSONObject("Data");

                            profilephotoCount = jsonObject.getInt("Profile");
                            FamilyphotoCount = jsonObject.getInt("Family");
                            albumPhotoCount = jsonObject.getInt("Album");

                            // Example: Profile 1, Family 0, Album 3 gives one "profile" slot
                            // (index 0), no family slots and album slots 0, 1 and 2. A count of
                            // zero or less adds nothing.
                            if (profilephotoCount>0){
                                for (int i=0;i<profilephotoCount;i++){
                                    Photopath metaObject = new Photopath("","profile",i);
                                    profile_photopaths.add(metaObject);
                                }
                            }
                            if (FamilyphotoCount>0){
                                for (int i=0;i<FamilyphotoCount;i++){
                                    Photopath metaObject = new Photopath("","Family",i);
                                    familyphotopath.add(metaObject);
                                }
                            }
                            if (albumPhotoCount>0){
                                for (int i=0;i<albumPhotoCount;i++){
                                    Photopath metaObject = new Photopath("","Album",i);
                                    album_photopath.add(metaObject);
                                }
                            }

                            // All three adapters are refreshed even when only one count changed.
                            profilePhoto_adapterAfterLogin.notifyDataSetChanged();
                            addAlbumPhotos_adapter.notifyDataSetChanged();
                            familyPhoto_adapter.notifyDataSetChanged();



                        }else {
                            if(object.getString("Message").toLowerCase().contains(getResources().getString(R.string.session))) {
                                String s = object.getString("Message");
                                SessionExpiredDialogClass dialog = new SessionExpiredDialogClass(PhotoUploadActivity.this, s);
                            }
                        }

                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void getError(Call<JsonObject> call, String error) {
                Log.e("ERROR",error);
            }
        },call));
    }

    /**
     * Reloads every photo of SP_LOGINID, replaces the three adapters and then refreshes the slot
     * counts. It runs on start and after each successful upload, replacement or deletion.
     */
    private void getphotos(){

        // Cleared before the request, so the lists stay empty if it fails.
        profilephoto.clear();
        albumphotoslist.clear();
        familyphotoslist.clear();

        Retrofit_Helper helper = new Retrofit_Helper();
        Call<JsonObject> call = helper.getRetrofitBuilder(getSharedPreferenceHelper().getString("SESSIONID",""))
                .ViewPhotoDetails(getSharedPreferenceHelper().getInt("SP_LOGINID",0));

        call.clone().enqueue(new ResponseHandler(true, this, new ResponseCallback() {
            @Override
            public void getResponse(int errorcode, Response<JsonObject> response) {
                Log.e("Resp",String.valueOf(response.body()));
                try {
                    JSONObject object = new JSONObject(response.body().toString());
                        // org.json's getString turns a numeric code into its text, so "0" matches
                        // a numeric zero.
                        if (object.getString("ErrorCode").equals("0")){
                            JSONObject j = object.getJSONObject("Data");

                            JSONArray profilearray = j.getJSONArray("ProfilePhoto");
                            JSONArray albumarray = j.getJSONArray("AlbumPhoto");
                            JSONArray familyArray = j.getJSONArray("FamilyPhoto");
                            photouploadstatus = j.getInt("PhotoUploadStatus");

                            // Each element must have all seven keys. A missing key throws, and the
                            // catch below swallows it, which leaves the lists partly filled and
                            // the adapters not rebuilt.
                            for (int i=0;i<profilearray.length();i++){

                                UploadPhotos_Pojo uploadPhotos_pojo  = new UploadPhotos_Pojo();

                                JSONObject jsonObject = profilearray.getJSONObject(i);
                                uploadPhotos_pojo.setUserid(jsonObject.getInt("UserId"));
                                uploadPhotos_pojo.setPhotoorder(jsonObject.getInt("PhotoOrder"));
                                uploadPhotos_pojo.setImagepath(jsonObject.getString("ImagePath"));
                                uploadPhotos_pojo.setImageid(jsonObject.getInt("ImageId"));
                                uploadPhotos_pojo.setImagetype(jsonObject.getString("ImageType"));
                                uploadPhotos_pojo.setImagestatus(jsonObject.getString("ImgStatus"));
                                uploadPhotos_pojo.setVerifiedStatus(jsonObject.getString("VerifiedStatus"));
                                profilephoto.add(uploadPhotos_pojo);



                            }

                            for (int i=0;i<albumarray.length();i++){

                                UploadPhotos_Pojo uploadPhotos_pojo  = new UploadPhotos_Pojo();

                                JSONObject jsonObject1 = albumarray.getJSONObject(i);
                                uploadPhotos_pojo.setUserid(jsonObject1.getInt("UserId"));
                                uploadPhotos_pojo.setPhotoorder(jsonObject1.getInt("PhotoOrder"));
                                uploadPhotos_pojo.setImagepath(jsonObject1.getString("ImagePath"));
                                uploadPhotos_pojo.setImageid(jsonObject1.getInt("ImageId"));
                                uploadPhotos_pojo.setImagetype(jsonObject1.getString("ImageType"));
                                uploadPhotos_pojo.setImagestatus(jsonObject1.getString("ImgStatus"));
                                uploadPhotos_pojo.setVerifiedStatus(jsonObject1.getString("VerifiedStatus"));
                                albumphotoslist.add(uploadPhotos_pojo);



                            }
                            Log.d("albumphotoslist",albumphotoslist.size()+"");

                            for (int i=0;i<familyArray.length();i++){

                                UploadPhotos_Pojo uploadPhotos_pojo  = new UploadPhotos_Pojo();

                                JSONObject jsonObject2 = familyArray.getJSONObject(i);
                                uploadPhotos_pojo.setUserid(jsonObject2.getInt("UserId"));
                                uploadPhotos_pojo.setPhotoorder(jsonObject2.getInt("PhotoOrder"));
                                uploadPhotos_pojo.setImagepath(jsonObject2.getString("ImagePath"));
                                uploadPhotos_pojo.setImageid(jsonObject2.getInt("ImageId"));
                                uploadPhotos_pojo.setImagetype(jsonObject2.getString("ImageType"));
                                uploadPhotos_pojo.setImagestatus(jsonObject2.getString("ImgStatus"));
                                uploadPhotos_pojo.setVerifiedStatus(jsonObject2.getString("VerifiedStatus"));
                                familyphotoslist.add(uploadPhotos_pojo);


                            }

                            Log.d("TAG",  "loading_finished" );
                            // New adapters and layout managers are created on every reload. The
                            // profile grid has one column, and the album and family grids have
                            // two.
                            profilePhoto_adapterAfterLogin = new ProfilePhoto_AdapterAfterLogin(PhotoUploadActivity.this,profile_photopaths, profilephoto);
                            rec_profilePhotos.setLayoutManager(new GridLayoutManager(PhotoUploadActivity.this, 1));
                            rec_profilePhotos.setAdapter(profilePhoto_adapterAfterLogin);

                            // The album adapter also receives the profile slots and profile
                            // photos, and the family adapter receives the album and profile slots
                            // as well.
                            addAlbumPhotos_adapter = new AddAlbumPhotos_AdapterAfterLogin(PhotoUploadActivity.this,profile_photopaths,album_photopath, albumphotoslist,profilephoto);
                            rec_albumPhotos.setLayoutManager(new GridLayoutManager(PhotoUploadActivity.this, 2));
                            rec_albumPhotos.setAdapter(addAlbumPhotos_adapter);

                            familyPhoto_adapter= new FamilyPhoto_AdapterAfterLogin(PhotoUploadActivity.this,familyphotopath,album_photopath, profile_photopaths,familyphotoslist,profilephoto);
                            rec_FamilyPhotos.setLayoutManager(new GridLayoutManager(PhotoUploadActivity.this, 2));
                            rec_FamilyPhotos.setAdapter(familyPhoto_adapter);

                            // Must come after the adapters exist, because its success handler
                            // calls notifyDataSetChanged on all three.
                            photoCountAPI();




                        }else {
                            if(object.getString("Message").toLowerCase().contains(getResources().getString(R.string.session))) {
                                String s = object.getString("Message");
                                SessionExpiredDialogClass dialog = new SessionExpiredDialogClass(PhotoUploadActivity.this, s);
                            }
                            // This check is separate from the session check. A session message
                            // with code "1" opens the dialog, shows a toast and closes the screen.
                            if (object.getString("ErrorCode").equals("1")){
                                Toast.makeText(PhotoUploadActivity.this, ""+object.getString("Message"),Toast.LENGTH_SHORT).show();
                                finish();
                            }
                        }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void getError(Call<JsonObject> call, String error) {
                Log.e("ERROR",error);
            }
        },call));



    }

    /**
     * Handles the skip, visibility and details views registered in onCreate. Any other id does
     * nothing.
     */
    @Override
    public void onClick(View v) {

        switch (v.getId()){
            case R.id.reg_skip:

                Log.d("USerid", getSharedPreferenceHelper().getInt("SP_LOGINID",0)+"");

                // Opens the package screen with the login id as an int extra, an empty type and
                // case "register". finish() removes this screen, so back does not return to it.
                Intent intent = new Intent(PhotoUploadActivity.this, Register_Packages_Activity.class);
                intent.putExtra("userid",(int)getSharedPreferenceHelper().getInt("SP_LOGINID",0));
                intent.putExtra("type","");
                intent.putExtra("case","register");
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.slide_up, R.anim.slide_out);

                break;

            // Opens the visibility popup on top of this screen.
            case R.id.visibility:

                setPrivacyPopup();

                break;

            // The guideline screen opens on top, and this activity stays in place.
            case R.id.viewDetails:

                Intent intent1 = new Intent(PhotoUploadActivity.this, PhotoguidelineActivity.class);
                startActivity(intent1);
                overridePendingTransition(R.anim.slide_up, R.anim.slide_out);



                break;
        }


    }

    public boolean validatePhoto(String imgpath){
        // The size is in megabytes, from calculateFileSize. A missing file counts as 0 and passes.
        // For example, 10,485,760 bytes is exactly 10.0 and is accepted, while one byte more is
        // rejected.
        double imgsize = calculateFileSize(imgpath);
        Log.e("IMAGE_FINALSIZE",imgsize+" ");
        // photos larger than 10 MB are rejected
        if (imgsize > 10.0){
            return false;
        }else {
            return  true;
        }

    }

    /**
     * Builds a new popup with three checkboxes that act as one choice, plus a password section
     * shown only for the "Password" option. Submitting sets the choice through submitPassword.
     */
    private void setPrivacyPopup() {

        // Dismisses an earlier popup so two are never on screen; m_dialog then points to the new
        // one.
        if (m_dialog != null) {
            if (m_dialog.isShowing()) {
                m_dialog.dismiss();
            }
        }

        try {
            m_dialog = new android.app.Dialog(PhotoUploadActivity.this);
            m_dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

            LayoutInflater layoutInflater = LayoutInflater.from(PhotoUploadActivity.this);
            View view = layoutInflater.inflate(R.layout.privacy_popup, null);
            final ImageView close_popup = (ImageView) view.findViewById(R.id.close_privacy);
            final CheckBox cb1 = (CheckBox) view.findViewById(R.id.cb1);
            final CheckBox cb2 = (CheckBox) view.findViewById(R.id.cb2);
            final CheckBox cb3 = (CheckBox) view.findViewById(R.id.cb3);
            cb2.setClickable(true);
            final LinearLayout linearprivacy = (LinearLayout) view.findViewById(R.id.linearprivacy);
            final TextView tv_cuurentpw = (TextView) view.findViewById(R.id.tv_cuurentpw);
            final EditText first_pw = view.findViewById(R.id.first_pw);
            // rejects any input containing whitespace
            InputFilter filter = new InputFilter() {
                // Returning "" drops the whole inserted piece. Pasting "ab c" adds nothing, and
                // returning null keeps typed text unchanged.
                public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                    for (int i = start; i < end; i++) {
                        if (Character.isSpaceChar(source.charAt(i))) {
                            return "";
                        }
                    }
                    return null;
                }
            };
            // Both password fields share the space filter and a 15-character cap.
            first_pw.setFilters(new InputFilter[] { filter, new InputFilter.LengthFilter(15) });
            final EditText second_pw =  view.findViewById(R.id.second_pw);
            second_pw.setFilters(new InputFilter[] { filter, new InputFilter.LengthFilter(15) });
            final LiveButton submit_privacypw = (LiveButton) view.findViewById(R.id.submitprivacybtn);


            // The pre-selection runs before the listeners are attached, so setChecked triggers
            // nothing here. That is why the fields are set by hand to match what a listener would
            // set.
            if("ALL".equalsIgnoreCase(photovisibleoption)){
                cb1.setChecked(true);
                visibilityOption  = "ALL";
                // The non-password options send "1" in the password field.
                second_password = "1";
            }else if("OnlyAfterAccepting".equalsIgnoreCase(photovisibleoption)){
                cb2.setChecked(true);
                visibilityOption  = "OnlyAfterAccepting";
                second_password = "1";
            }
            else if("Password".equalsIgnoreCase(photovisibleoption)){
                cb3.setChecked(true);
                visibilityOption  = "Password";


                // With an empty stored password, the current-password line stays hidden.
                if (!current_password.equals("")){
                    tv_cuurentpw.setVisibility(View.VISIBLE);
                    tv_cuurentpw.setText("Current Password : "+current_password);
                }else {
                    tv_cuurentpw.setVisibility(View.GONE);
                }
                linearprivacy.setVisibility(View.VISIBLE);
            }

            // Unchecking the other boxes here fires their listeners with false, and only cb3
            // reacts, by hiding the password section. Tapping a checked box to uncheck it leaves
            // visibilityOption unchanged.
            cb1.setOnCheckedChangeListener((buttonView, isChecked) -> {
                if (isChecked == true) {
                    cb2.setChecked(false);
                    cb3.setChecked(false);
                    visibilityOption  = "ALL";
                    second_password = "1";

                }
            });
            cb2.setOnCheckedChangeListener((buttonView, isChecked) -> {
                if (isChecked == true) {
                    cb1.setChecked(false);
                    cb3.setChecked(false);
                    visibilityOption  = "OnlyAfterAccepting";
                    second_password = "1";

                }
            });
            // Checking this box shows the password entry and, if one exists, the current password.
            // Unchecking it, whether directly or through another box, hides both.
            cb3.setOnCheckedChangeListener((buttonView, isChecked) -> {
                if (isChecked == true) {
                    cb1.setChecked(false);
                    cb2.setChecked(false);
                    visibilityOption  = "Password";

                    if (!current_password.equals("")){
                        tv_cuurentpw.setVisibility(View.VISIBLE);
                        tv_cuurentpw.setText("Current Password : "+ current_password);
                    }else {
                        tv_cuurentpw.setVisibility(View.GONE);
                    }

                    linearprivacy.setVisibility(View.VISIBLE);


                }else {
                    linearprivacy.setVisibility(View.GONE);
                    tv_cuurentpw.setVisibility(View.GONE);
                }
            });

            close_popup.setOnClickListener(v -> m_dialog.dismiss());
            // With the password option, both fields must be filled, equal and at least 4
            // characters long after trimming. For example, "abc"/"abc" fails the length check, and
            // "abcd"/"abce" gives "Password mismatch". The other options submit right away.
            submit_privacypw.setOnClickListener(v -> {
                ZocUtils.hideKeyboard(PhotoUploadActivity.this);
                if (cb3.isChecked()){
                    first_password = first_pw.getText().toString().trim();
                    second_password = second_pw.getText().toString().trim();


                    if (first_password.trim().equals("") && second_password.trim().equals("")) {
                        displaySnack("Please enter password");
                    }else if (first_password.trim().equals("")) {
                        displaySnack("Please enter password");
                    } else if (second_password.trim().equals("")) {
                        displaySnack("Please enter confirm password");
                    }else if (first_password.equals(second_password)) {

                        // length() > 3 means at least 4 characters of any kind except spaces,
                        // which the filter blocks.
                        if(first_password.length() > 3){
                            submitPassword();
                        }else {
                            displaySnack("Password field must have 4 digits");
                        }

                    }else {
                        displaySnack("Password mismatch");
                    }


                }else {
                    submitPassword();
                }



            });

            // The content view is set before show. Afterwards the window is widened to full width,
            // with its height fitting the content.
            m_dialog.setContentView(view);
            m_dialog.show();
            m_dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);


        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Closes the popup and sends the SP_LOGINID value, the chosen option and second_password in
     * one request. On success it reloads the visibility data, so the label and current_password
     * update.
     */
    private void submitPassword() {
        m_dialog.dismiss();
        ChangePhotoPassword changePhotoPassword = new ChangePhotoPassword(getSharedPreferenceHelper().getInt("SP_LOGINID",0),visibilityOption,second_password);

        Retrofit_Helper retrofit_helper = new Retrofit_Helper();
        Call<JsonObject> call = retrofit_helper.getRetrofitBuilder(getSharedPreferenceHelper().getString("SESSIONID",""))
                .ChangePhotoVisibility(changePhotoPassword);
        call.clone().enqueue(new ResponseHandler(true,this, new ResponseCallback() {
            @Override
            public void getResponse(int errorcode, Response<JsonObject> response) {
                if (response != null){
                    try {
                        JSONObject object  = new JSONObject(response.body().toString());
                        Log.d("mmm",response.body().toString());
                        // This handler checks only ErrorCode 0 and shows the server's message in
                        // the success-colored snackbar.
                        if (object.getInt("ErrorCode") == 0){
                            getphotovisibilitydata();
                            android.os.Vibrator vibrator = (android.os.Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
                            vibrator.vibrate(400);
                            Snackbar snack = Snackbar.make(photouploadll, "" + object.getString("Message"), Snackbar.LENGTH_LONG);
                            snack.show();
                            View view = snack.getView();
                            view.setBackgroundColor(ContextCompat.getColor(PhotoUploadActivity.this, R.color.chavara_blue));
                        }else {
                            if (object.getString("Message").toLowerCase().contains(getResources().getString(R.string.session))) {
                                String s = object.getString("Message");
                                SessionExpiredDialogClass dialog = new SessionExpiredDialogClass(PhotoUploadActivity.this, s);
                            }
                            displaySnack(""+object.getString("Message"));
                        }

                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void getError(Call<JsonObject> call, String error) {
                Log.e("ERROR",error);
            }
        },call));
    }

    /**
     * For the camera request, the camera is launched only if the CAMERA entry is granted. Example:
     * grants [GRANTED, DENIED] for [CAMERA, WRITE_EXTERNAL_STORAGE] still launch it.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {

        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // The camera is launched here only once CAMERA is reported as granted.
        if (requestCode == MY_PERMISSIONS_REQUEST_READ_Camera) {

            // Walks the parallel arrays by index, so permissions[i] pairs with grantResults[i].
            for (int i = 0; i < permissions.length; i++) {

                if (permissions[i].equals(Manifest.permission.CAMERA) && grantResults[i] == PackageManager.PERMISSION_GRANTED) {

                    Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                    if (intent.resolveActivity(getPackageManager()) != null) {
                        try {
                            // Uses a millisecond timestamp as the MediaStore title. The direct
                            // camera path in cameraPhoto uses "temp.jpg" instead.
                            String timeStamp = System.currentTimeMillis() + ".jpg";
                            ContentValues values = new ContentValues();
                            values.put(MediaStore.Images.Media.TITLE, timeStamp);

                            // The new entry's URI is stored in a field so onActivityResult can
                            // query it under request code 12.
                            mCapturedImageURI = getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
                            intent.putExtra(MediaStore.EXTRA_OUTPUT, mCapturedImageURI);
                            startActivityForResult(intent, 12);
                        }
                        catch (Exception e) {
                            e.printStackTrace();
                            Toast.makeText(PhotoUploadActivity.this, e.toString(), Toast.LENGTH_LONG).show();
                        }
                    }



                }
            }
        } else {

            // For any other request code, a held croppedbitmap is written to the cache as a PNG
            // and uploaded as profile order 0 if it is within the size limit.
            if (croppedbitmap != null) {
                String path = getImagePath(croppedbitmap);
                if (validatePhoto(path)) {
                    addSinglePhoto(path, "profile",0);
                }else
                    showSizeAlert();
            }
        }


    }


    /**
     * Records the target type, slot and gallery limit in fields, then offers camera, gallery or
     * cancel. The result comes back later in onActivityResult, which depends on these fields.
     */
    public void cameraPhoto(int curr_position,final int uploadlimit,String curr_type) {
        this.curr_type = curr_type;
        this.curr_position = curr_position;
        this.uploadlimit  = uploadlimit;
        // The click handler matches these labels by text, so renaming an item means changing its
        // comparison too.
        final CharSequence[] items = {"Take Photo", "Choose from Gallery", "Cancel"};
        AlertDialog.Builder builder = new AlertDialog.Builder(PhotoUploadActivity.this);
        builder.setTitle("Add Photo!");
        builder.setItems(items, (dialog, item) -> {
            if (items[item].equals("Take Photo")) {

                // Without CAMERA permission, both permissions are requested and the flow continues
                // in onRequestPermissionsResult.
                if (ContextCompat.checkSelfPermission(PhotoUploadActivity.this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(PhotoUploadActivity.this,
                            new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE}, MY_PERMISSIONS_REQUEST_READ_Camera);

                } else {

                    Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                    ContentValues values = new ContentValues();
                    values.put(MediaStore.Images.Media.TITLE, "temp.jpg");
                    mCapturedImageURI = getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
                    intent.putExtra(MediaStore.EXTRA_OUTPUT, mCapturedImageURI);
                    startActivityForResult(intent, 12);

                }


            } else if (items[item].equals("Choose from Gallery")) {




                // The picker gets "limit" as its selection cap. onActivityResult uses only the
                // first returned image.
                Intent intent = new Intent(PhotoUploadActivity.this, AlbumSelectActivity.class);
                intent.putExtra("limit", uploadlimit);
                startActivityForResult(intent, 2000);


            } else if (items[item].equals("Cancel")) {
                dialog.dismiss();
            }
        });
        builder.show();
    }

    /**
     * Sets curr_type without opening a picker. remove_photos and later picker results read it.
     */
    public void set_Current_Phototype(String curr_type) {
        this.curr_type = curr_type;
    }

    /**
     * Clears a local slot path for curr_type, not for a passed type, so the caller must set
     * curr_type first. Nothing is sent to the server.
     */
    public void remove_photos(int position) {
        switch (curr_type){
            case "profile":
                // A profile removal empties only that slot.
                profile_photopaths.get(position).setFilepath("");
                break;
            case "Album":
                // Example: album paths [A, B, C] with position 0 become [B, C, ""]. Position must
                // be a valid slot index.
                int album_photos_size = album_photopath.size();

                // shift the following paths down one slot and clear the last one
                for (int i=position;i<album_photos_size;i++){
                    int moveto = i+1;
                    if (moveto == album_photos_size){
                        album_photopath.get(i).setFilepath("");
                    }else {
                        album_photopath.get(i).setFilepath(album_photopath.get(moveto).getFilepath());
                    }
                }

                break;
            case "Family":

                int family_photos_size = familyphotopath.size();
                for (int i=position;i<family_photos_size;i++){
                    int moveto = i+1;
                    if (moveto == family_photos_size){
                        familyphotopath.get(i).setFilepath("");
                    }else {
                        familyphotopath.get(i).setFilepath(familyphotopath.get(moveto).getFilepath());
                    }
                }
                break;
        }

        // Runs for every curr_type, including unknown ones that changed nothing, and it needs all
        // three adapters to exist.
        profilePhoto_adapterAfterLogin.notifyDataSetChanged();
        addAlbumPhotos_adapter.notifyDataSetChanged();
        familyPhoto_adapter.notifyDataSetChanged();


    }

    /**
     * Writes the bitmap as a PNG into a PelvaZo folder under the app cache and returns
     * its path. The name uses a random number from 0 to 9999, so a repeated number replaces the
     * older file of that name.
     */
    public String getImagePath(Bitmap bitmap2) {

        String extr = getCacheDir().toString();

        File myDir = new File(extr + "/PelvaZo");
        String imgPath = "";
        myDir.mkdirs();
        String fname = "Image-" + new Random().nextInt(10000) + ".png";
        imgPath = myDir + "/" + fname;
        File f = new File(imgPath);

        // f.length() is 0 for a file that does not exist. The value is only logged.
        long previous = f.length();
        Log.d("imgsize",String.valueOf(previous));
        // A name reused from the 0–9999 range is deleted first and then rewritten.
        if (f.exists())
            f.delete();




        try {
            Log.d("imgsize1",String.valueOf(previous));
            FileOutputStream out = new FileOutputStream(f);
            Log.d("imgsize2",String.valueOf(previous));

            // PNG is lossless, so Android ignores the quality argument of 100.
            bitmap2.compress(Bitmap.CompressFormat.PNG, 100, out);
            Log.d("imgsize3",String.valueOf(previous));

            out.flush();
            out.close();


        } catch (Exception e) {
            e.printStackTrace();
        }

        // The path is returned even when writing failed, so the caller may get a missing or
        // partial file. calculateFileSize gives 0 for a missing file.
        return imgPath;

    }

    /**
     * Returns the size in megabytes as bytes / 1024 / 1024, or 0 when the file does not exist.
     */
    public double calculateFileSize(String filepath) {
        File file = new File(filepath);
        double fileSize =0;
        if (file.exists()) {
            double bytes = file.length();
            // Example: 5,242,880 bytes gives 5120 KB, which is 5.0 MB.
            double kilobytes = (bytes / 1024);
            double megabytes = (kilobytes / 1024);
            fileSize = megabytes;
            Log.e("calculateFileSize",fileSize+"");
        }

        return fileSize;
    }

    /**
     * Three separate checks keyed by request code handle the crop result, the gallery result
     * (2000) and the camera result (12). In each one, curr_type decides whether the file is
     * cropped, uploaded as a new photo or used to replace an existing one.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A crop result only arrives after a crop started from show_crop_activity,
        // show_crop_Activity_Album or showCropPopUp.
        if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE && resultCode == RESULT_OK) {

            if (data != null) {

                CropImage.ActivityResult result = CropImage.getActivityResult(data);


                // The Change types skip validation here because changephoto checks the size
                // itself.
                if(curr_type.equals("ChangeProfile")){

                    Uri resultUri = result.getUri();

                    Log.d("Uri path",resultUri.getPath());

                    changephoto(resultUri.getPath(),"ChangeProfile");
                }

                if(curr_type.equals("ChangeFamily")){

                    Uri resultUri = result.getUri();
                    Log.d("Uri path",resultUri.getPath());
                    changephoto(resultUri.getPath(),"ChangeFamily");
                }


                if(curr_type.equals("ChangeAlbum")){

                    Uri resultUri = result.getUri();
                    Log.d("Uri path",resultUri.getPath());
                    changephoto(resultUri.getPath(),"ChangeAlbum");


                }




                // A cropped profile photo is always uploaded with order 0.
                if (curr_type.equals("profile")) {

                    Uri resultUri = result.getUri();

                    Log.d("Uri path",resultUri.getPath());

                    if (validatePhoto(resultUri.getPath())) {
                        addSinglePhoto(resultUri.getPath(), "profile", 0);
                    }else
                        showSizeAlert();
                }

                // Album and family crop results use curr_position as the order, with no +1. The
                // uncropped family uploads below use curr_position + 1.
                if (curr_type.equals("Album")) {
                    Uri resultUri = result.getUri();

                    if (validatePhoto(resultUri.getPath())) {

                        addSinglePhoto(resultUri.getPath(), "Album", curr_position);
                    }else
                        showSizeAlert();
                }

                if (curr_type.equals("Family")) {
                    Uri resultUri = result.getUri();

                    if (validatePhoto(resultUri.getPath())) {

                        addSinglePhoto(resultUri.getPath(), "Family", curr_position);
                    }else
                        showSizeAlert();
                }
            }
        }

        // Only the first selected image is used, whatever limit the picker was given.
        if (requestCode == 2000 && resultCode == RESULT_OK  && data != null) {
            ArrayList<Image> images = data.getParcelableArrayListExtra("images");

            if(curr_type.equalsIgnoreCase("Album")){
                int fam_photo_condition = profilephoto.size();
                Log.d("SIZE",fam_photo_condition+"");
                // Album and family uploads need exactly one profile photo whose image id is
                // neither 1 nor 2. Example: one photo with id 57 passes, while id 1 or an empty
                // list gives "Upload profile image".
                if((fam_photo_condition == 1 && profilephoto.get(0).getImageid()!=1 && profilephoto.get(0).getImageid() !=2)){
                    if (validatePhoto(images.get(0).path)) {
                        if (dimensionValidation(images.get(0).path))
                            show_crop_Activity_Album(images.get(0).path);
                    }else
                        showSizeAlert();

                }else {
                    displaySnack("Upload profile image");

                }

            }else if(curr_type.equalsIgnoreCase("Family")){
                // Same profile-photo condition as the album branch, but the family image is
                // uploaded without cropping.
                int fam_photo_condition = profilephoto.size();
                if((fam_photo_condition == 1 && profilephoto.get(0).getImageid()!=1 && profilephoto.get(0).getImageid() !=2)){
                    if (validatePhoto(images.get(0).path)) {
                        if (dimensionValidation(images.get(0).path))
                            addSinglePhoto(images.get(0).path, curr_type, curr_position + 1);
                    }else
                        showSizeAlert();

                }else {
                    displaySnack("Upload profile image");

                }

            }else if(curr_type.equalsIgnoreCase("profile")){
                // Profile photos go to the 400:487 crop, and the upload happens when the crop
                // result returns.
                if (validatePhoto(images.get(0).path)) {
                    if (dimensionValidation(images.get(0).path))
                        show_crop_activity(images.get(0).path);
                }else
                    showSizeAlert();


            }else if(curr_type.equalsIgnoreCase("ChangeAlbum")){
                // ChangeAlbum and ChangeProfile are cropped first. ChangeFamily is sent straight
                // to changephoto.
                if (validatePhoto(images.get(0).path)) {
                    if (dimensionValidation(images.get(0).path))

                        showCropPopUp(images.get(0).path,"ChangeAlbum");
                }else
                    showSizeAlert();

            }else if(curr_type.equalsIgnoreCase("ChangeFamily")){
                if (validatePhoto(images.get(0).path)) {
                    if (dimensionValidation(images.get(0).path))
                        changephoto(images.get(0).path,"ChangeFamily");
                }else
                    showSizeAlert();

            }else if(curr_type.equalsIgnoreCase("ChangeProfile")){
                if (validatePhoto(images.get(0).path)) {
                    if (dimensionValidation(images.get(0).path))
                        showCropPopUp(images.get(0).path,"ChangeProfile");
                }else
                    showSizeAlert();


            }

        }



        // The camera wrote into mCapturedImageURI. Its file path is read from the DATA column, and
        // if the query returns no cursor the path stays empty and nothing follows.
        if (requestCode == 12) {
            if (resultCode == RESULT_OK) {
                String selectedImagePath ="";
                String[] projection = {MediaStore.MediaColumns.DATA};
                Cursor cursor = getContentResolver().query(mCapturedImageURI, projection, null, null, null);
                if(cursor !=null){
                    int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
                    cursor.moveToFirst();
                    selectedImagePath = cursor.getString(column_index);
                    cursor.close();
                }

                // The branches match the gallery branch except ChangeFamily, which re-saves the
                // photo, and ChangeProfile, which uses show_crop_activity.
                if (!selectedImagePath.isEmpty()) {
                    if(curr_type.equalsIgnoreCase("Album")){
                        int fam_photo_condition = profilephoto.size();
                        Log.d("SIZE",fam_photo_condition+"");
                        if((fam_photo_condition == 1 && profilephoto.get(0).getImageid()!=1 && profilephoto.get(0).getImageid() !=2)){
                            if (validatePhoto(selectedImagePath)) {
                                if (dimensionValidation(selectedImagePath))
                                    show_crop_Activity_Album(selectedImagePath);
                            }else
                                showSizeAlert();

                        }else {
                            displaySnack("Upload profile image");

                        }

                    }else if(curr_type.equalsIgnoreCase("Family")){
                        int fam_photo_condition = profilephoto.size();
                        if((fam_photo_condition == 1 && profilephoto.get(0).getImageid()!=1 && profilephoto.get(0).getImageid() !=2)){
                            if (validatePhoto(selectedImagePath)) {
                                if (dimensionValidation(selectedImagePath))
                                    addSinglePhoto(selectedImagePath, curr_type, curr_position + 1);
                            }else
                                showSizeAlert();

                        }else {
                            displaySnack("Upload profile image");

                        }

                    }else if(curr_type.equalsIgnoreCase("profile")){
                        if (validatePhoto(selectedImagePath)) {
                            if (dimensionValidation(selectedImagePath))
                                show_crop_activity(selectedImagePath);
                        }else
                            showSizeAlert();

                    }else if(curr_type.equalsIgnoreCase("ChangeAlbum")){
                        if (validatePhoto(selectedImagePath)) {
                            if (dimensionValidation(selectedImagePath))
                                showCropPopUp(selectedImagePath,"ChangeAlbum");
                        }else
                            showSizeAlert();

                    }else if(curr_type.equalsIgnoreCase("ChangeFamily")){
                        // Decodes the photo and re-saves it as a PNG in the cache. The dimension
                        // check and the replacement then use that copy.
                        if (validatePhoto(selectedImagePath)) {
                            Bitmap bitmap = BitmapFactory.decodeFile(selectedImagePath);
                            String imgPath = getImagePath(bitmap);
                            if (dimensionValidation(imgPath))
                                changephoto(imgPath,"ChangeFamily");
                        }else
                            showSizeAlert();

                    }else if(curr_type.equalsIgnoreCase("ChangeProfile")){
                        if (validatePhoto(selectedImagePath)) {
                            if (dimensionValidation(selectedImagePath))
                                show_crop_activity(selectedImagePath);
                        }else
                            showSizeAlert();

                    }

                }
            }
        }

    }

    /**
     * Shared message for every path rejected by validatePhoto.
     */
    public void showSizeAlert() {
        displaySnack("Selected photo size is bigger than 10 MB.Please choose 10MB or lesser size photos..");
    }

    /**
     * Decodes the full file to read its pixel size. An unreadable file shows a message and fails.
     */
    private boolean dimensionValidation(String filePath) {

        Bitmap bitmap=BitmapFactory.decodeFile(filePath);
        boolean flag = false;
        if (bitmap == null) {
            displaySnack("Selected photo could not be read");
            return false;
        }
        Log.e("DIMEN_DETAILS",bitmap.getWidth()+" "+bitmap.getHeight());

       // Both sides must be strictly larger. Example: 161×192 passes, but 160×500 fails even
       // though the message gives 160 as the minimum.
       if (bitmap.getWidth() > 160 && bitmap.getHeight() > 191){
           flag = true;
       }else {
           flag = false;
           displaySnack("Uploaded photo size is smaller than minimum required size(160px X 191px). Please choose photos in higher size");
       }
        return flag;
    }

    /**
     * A "Family" type is uploaded uncropped at curr_position + 1. Any other type opens the 500:750
     * crop, with the crop window at least 500×750.
     */
    private void show_crop_Activity_Album(String imgpath) {


        if (curr_type.equals("Family")){
            addSinglePhoto(imgpath, curr_type,curr_position+1);
        }else {
            CropImage.activity(Uri.fromFile(new File(imgpath)))
                    .setGuidelines(CropImageView.Guidelines.ON)
                    .setMinCropWindowSize(500, 750)
                    .setAspectRatio(500, 750).start(PhotoUploadActivity.this);
        }



    }

    /**
     * The 400:487 crop returns through CROP_IMAGE_ACTIVITY_REQUEST_CODE, where curr_type picks
     * what happens next.
     */
    private void show_crop_activity(String imgpath) {

        CropImage.activity(Uri.fromFile(new File(imgpath)))
                .setGuidelines(CropImageView.Guidelines.ON)
                .setMinCropWindowSize(400, 487)
                .setAspectRatio(400, 487).start(PhotoUploadActivity.this);
    }

    /**
     * ChangeAlbum uses the 500:750 crop and ChangeProfile the 400:487 crop. Any other cropFor does
     * nothing, and launch errors for ChangeAlbum are swallowed.
     */
    private void showCropPopUp(String imgpath,String cropFor) {

        if(cropFor.equals("ChangeAlbum")){

            try {
                CropImage.activity(Uri.fromFile(new File(imgpath)))
                        .setGuidelines(CropImageView.Guidelines.ON)
                        .setMinCropWindowSize(500, 750)
                        .setAspectRatio(500, 750).start(PhotoUploadActivity.this);
            } catch (Exception e) {

            }

        }else if(cropFor.equals("ChangeProfile")){

            CropImage.activity(Uri.fromFile(new File(imgpath)))
                    .setGuidelines(CropImageView.Guidelines.ON)
                    .setMinCropWindowSize(400, 487)
                    .setAspectRatio(400, 487).start(this);
        }

    }

    /**
     * Replaces the photo at curr_position in the list chosen by the from parameter, which hides
     * the field of the same name. Each branch copies that photo's id, order and status into text
     * parts, adds the new file and sends the request.
     */
    private void changephoto(String photoPath, String from){

        // A file over 10 MB shows the size alert and sends nothing.
        if (validatePhoto(photoPath)) {
            if (from.equals("ChangeProfile")) {
                // curr_position must index into profilephoto. This read sits outside the try, so
                // an out-of-range slot throws.
                int imageid  = profilephoto.get(curr_position).getImageid();
                int photoorder  = profilephoto.get(curr_position).getPhotoorder();
                // A status of "main" is sent as 0, and any other status as 1.
                int status = profilephoto.get(curr_position).getImagestatus().equals("main")? 0:1;
                RequestBody userid = RequestBody.create(String.valueOf(getSharedPreferenceHelper().getInt("SP_LOGINID", 0)), MediaType.parse("text/plain"));
                RequestBody imageidBody = RequestBody.create(String.valueOf(imageid), MediaType.parse("text/plain"));
                RequestBody phototypeBody = RequestBody.create("profile", MediaType.parse("text/plain"));
                RequestBody pendingStatusBody = RequestBody.create(String.valueOf(status), MediaType.parse("text/plain"));
                RequestBody photoorderBody = RequestBody.create(String.valueOf(photoorder), MediaType.parse("text/plain"));
                MultipartBody.Part mpIconImage = null;

                try {

                    // An empty path or the text "null" shows a toast and leaves the part null. The
                    // request is still sent.
                    if (!photoPath.equalsIgnoreCase("") && !photoPath.equalsIgnoreCase("null")) {

                        File file = new File(photoPath);
                        RequestBody requestFile = RequestBody.create(file, MediaType.parse("image/jpg"));
                        Log.d("Filename", file.getName());
                        mpIconImage = MultipartBody.Part.createFormData("Image", file.getName(), requestFile);
                    } else {
                        Toast.makeText(this, "Image Not Found", Toast.LENGTH_SHORT).show();
                    }

                } catch (Exception e) {

                    e.printStackTrace();


                }

                // Profile replacements always send the type "profile", while album and family
                // replacements send the stored image type.
                getChangePhoto(userid, imageidBody, phototypeBody, pendingStatusBody, photoorderBody, mpIconImage);


            }


            if (from.equals("ChangeAlbum")) {
                int imageid = albumphotoslist.get(curr_position).getImageid();
                int photoorder = albumphotoslist.get(curr_position).getPhotoorder();
                int status = albumphotoslist.get(curr_position).getImagestatus().equals("main")? 0:1;
                // Uses the server's type string for this photo instead of a fixed one.
                String imagetype = albumphotoslist.get(curr_position).getImagetype();

                RequestBody userid = RequestBody.create(String.valueOf(getSharedPreferenceHelper().getInt("SP_LOGINID", 0)), MediaType.parse("text/plain"));
                RequestBody imageidBody = RequestBody.create(String.valueOf(imageid), MediaType.parse("text/plain"));
                RequestBody phototypeBody = RequestBody.create(String.valueOf(imagetype), MediaType.parse("text/plain"));
                RequestBody pendingStatusBody = RequestBody.create(String.valueOf(status), MediaType.parse("text/plain"));
                RequestBody photoorderBody = RequestBody.create(String.valueOf(photoorder), MediaType.parse("text/plain"));

                Log.d("mmm",  getSharedPreferenceHelper().getInt("SP_LOGINID", 0) + " " +imageid + " " +imagetype + " " +status + " " +photoorder);


                MultipartBody.Part mpIconImage = null;

                try {

                    if (!photoPath.equalsIgnoreCase("") && !photoPath.equalsIgnoreCase("null")) {

                        File file = new File(photoPath);
                        RequestBody requestFile = RequestBody.create(file, MediaType.parse("image/jpg"));
                        Log.d("Filename", file.getName());
                        mpIconImage = MultipartBody.Part.createFormData("Image", file.getName(), requestFile);
                    } else {
                        mpIconImage = null;
                        Toast.makeText(this, "Image Not Found", Toast.LENGTH_SHORT).show();
                    }

                } catch (Exception e) {

                    e.printStackTrace();


                }

                getChangeAlbumPhoto(userid, imageidBody, phototypeBody, pendingStatusBody, photoorderBody, mpIconImage);


            }


            // Same as the album branch but indexes familyphotoslist. Since from holds one value,
            // only one of the three blocks runs.
            if (from.equals("ChangeFamily")) {

                int imageid = familyphotoslist.get(curr_position).getImageid();
                int photoorder = familyphotoslist.get(curr_position).getPhotoorder();
                int status = familyphotoslist.get(curr_position).getImagestatus().equals("main")? 0:1;
                String imagetype = familyphotoslist.get(curr_position).getImagetype();

                RequestBody userid = RequestBody.create(String.valueOf(getSharedPreferenceHelper().getInt("SP_LOGINID", 0)), MediaType.parse("text/plain"));
                RequestBody imageidBody = RequestBody.create(String.valueOf(imageid), MediaType.parse("text/plain"));
                RequestBody phototypeBody = RequestBody.create(String.valueOf(imagetype), MediaType.parse("text/plain"));
                RequestBody pendingStatusBody = RequestBody.create(String.valueOf(status), MediaType.parse("text/plain"));
                RequestBody photoorderBody = RequestBody.create(String.valueOf(photoorder), MediaType.parse("text/plain"));


                MultipartBody.Part mpIconImage = null;

                try {

                    if (!photoPath.equalsIgnoreCase("") && !photoPath.equalsIgnoreCase("null")) {

                        File file = new File(photoPath);
                        RequestBody requestFile = RequestBody.create(file, MediaType.parse("image/jpg"));
                        Log.d("Filename", file.getName());
                        mpIconImage = MultipartBody.Part.createFormData("Image", file.getName(), requestFile);
                    } else {
                        mpIconImage = null;
                        Toast.makeText(this, "Image Not Found", Toast.LENGTH_SHORT).show();
                    }

                } catch (Exception e) {

                    e.printStackTrace();


                }


                getChangeFamilyPhoto(userid, imageidBody, phototypeBody, pendingStatusBody, photoorderBody, mpIconImage);

            }
        }else {
            showSizeAlert();
        }


    }

    /**
     * Sends the family replacement through the same changePhoto endpoint as the other two helpers.
     * Code "0" with Message "Success" vibrates, confirms and reloads, and any other result shows
     * the server's message.
     */
    private void  getChangeFamilyPhoto(final RequestBody userid, final RequestBody imageidBody,final RequestBody phototypeBody,final RequestBody pendingStatusBody, final RequestBody photoorderBody,final MultipartBody.Part mpIconImage){
        Retrofit_Helper retrofit_helper = new Retrofit_Helper();
        Call<JsonObject> call = retrofit_helper.getRetrofitBuilder(getSharedPreferenceHelper().getString("SESSIONID",""))
                .changePhoto(userid,imageidBody,phototypeBody,pendingStatusBody,photoorderBody,mpIconImage);
        call.clone().enqueue(new ResponseHandler(true,this, new ResponseCallback() {
            @Override
            public void getResponse(int errorcode, Response<JsonObject> response) {

                if(response!=null){

                    try {
                        JSONObject object  = new JSONObject(response.body().toString());
                        if (object.getString("ErrorCode").equals("0")){

                            // Code "0" with any other message counts as a failure and is shown as
                            // an error.
                            if (object.getString("Message").equals("Success")){
                                android.os.Vibrator vibrator = (android.os.Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
                                vibrator.vibrate(400);
                                Snackbar snack = Snackbar.make(photouploadll, "Image Uploaded Successfully", Snackbar.LENGTH_LONG);
                                snack.show();
                                View view = snack.getView();
                                view.setBackgroundColor(ContextCompat.getColor(PhotoUploadActivity.this, R.color.chavara_blue));

                                getphotos();

                            }else {
                                displaySnack(object.getString("Message"));
                            }

                        }else {
                            if(object.getString("Message").toLowerCase().contains(getResources().getString(R.string.session))) {
                                String s = object.getString("Message");
                                SessionExpiredDialogClass dialog = new SessionExpiredDialogClass(PhotoUploadActivity.this, s);
                            }

                            displaySnack(object.getString("Message"));
                        }

                    }catch (Exception e){
                        e.printStackTrace();
                    }

                }

            }

            @Override
            public void getError(Call<JsonObject> call, String error) {
                Log.e("ERROR",error);
            }
        },call));
    }

    /**
     * Handles results the same way as getChangeFamilyPhoto, for album replacements.
     */
    private void getChangeAlbumPhoto(final RequestBody userid, final RequestBody imageidBody,final RequestBody phototypeBody,final RequestBody pendingStatusBody, final RequestBody photoorderBody,final MultipartBody.Part mpIconImage){
        Retrofit_Helper retrofit_helper = new Retrofit_Helper();
        Call<JsonObject> call = retrofit_helper.getRetrofitBuilder(getSharedPreferenceHelper().getString("SESSIONID",""))
                .changePhoto(userid,imageidBody,phototypeBody,pendingStatusBody,photoorderBody,mpIconImage);
        call.clone().enqueue(new ResponseHandler(true,this, new ResponseCallback() {
            @Override
            public void getResponse(int errorcode, Response<JsonObject> response) {

                if(response!=null){

                    try {
                        JSONObject object  = new JSONObject(response.body().toString());
                        if (object.getString("ErrorCode").equals("0")){

                            if (object.getString("Message").equals("Success")){
                                android.os.Vibrator vibrator = (android.os.Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
                                vibrator.vibrate(400);
                                Snackbar snack = Snackbar.make(photouploadll, "Image Uploaded Successfully", Snackbar.LENGTH_LONG);
                                snack.show();
                                View view = snack.getView();
                                view.setBackgroundColor(ContextCompat.getColor(PhotoUploadActivity.this, R.color.chavara_blue));

                                getphotos();


                            }else {
                                displaySnack(object.getString("Message"));
                            }

                        }else {
                            if(object.getString("Message").toLowerCase().contains(getResources().getString(R.string.session))) {
                                String s = object.getString("Message");
                                SessionExpiredDialogClass dialog = new SessionExpiredDialogClass(PhotoUploadActivity.this, s);
                            }

                            displaySnack(object.getString("Message"));
                        }

                    }catch (Exception e){
                        e.printStackTrace();
                    }

                }

            }

            @Override
            public void getError(Call<JsonObject> call, String error) {
                Log.e("ERROR",error);
            }
        },call));
    }

    /**
     * Handles results the same way as the other replacement helpers, for profile replacements, and
     * logs the parts before sending.
     */
    private void getChangePhoto(final RequestBody userid, final RequestBody imageidBody,final RequestBody phototypeBody,final RequestBody pendingStatusBody, final RequestBody photoorderBody,final MultipartBody.Part mpIconImage){
        Retrofit_Helper retrofit_helper = new Retrofit_Helper();


        Call<JsonObject> call = retrofit_helper.getRetrofitBuilder(getSharedPreferenceHelper().getString("SESSIONID",""))
                .changePhoto(userid,imageidBody,phototypeBody,pendingStatusBody,photoorderBody,mpIconImage);

        Log.d("mmm",userid +" "+imageidBody +" "+phototypeBody +" "+pendingStatusBody +" "+photoorderBody +" "+mpIconImage );

        call.clone().enqueue(new ResponseHandler(true,this, new ResponseCallback() {
            @Override
            public void getResponse(int errorcode, Response<JsonObject> response) {

                if(response!=null){

                    try {
                        JSONObject object  = new JSONObject(response.body().toString());
                        if (object.getString("ErrorCode").equals("0")){

                            if (object.getString("Message").equals("Success")){
                                android.os.Vibrator vibrator = (android.os.Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
                                vibrator.vibrate(400);
                                Snackbar snack = Snackbar.make(photouploadll, "Image Uploaded Successfully", Snackbar.LENGTH_LONG);
                                snack.show();
                                View view = snack.getView();
                                view.setBackgroundColor(ContextCompat.getColor(PhotoUploadActivity.this, R.color.chavara_blue));

                                getphotos();


                            }else {
                                displaySnack(object.getString("Message"));
                            }

                        }else {
                            if(object.getString("Message").toLowerCase().contains(getResources().getString(R.string.session))) {
                                String s = object.getString("Message");
                                SessionExpiredDialogClass dialog = new SessionExpiredDialogClass(PhotoUploadActivity.this, s);
                            }

                            displaySnack(object.getString("Message"));
                        }

                    }catch (Exception e){
                        e.printStackTrace();
                    }

                }

            }

            @Override
            public void getError(Call<JsonObject> call, String error) {
                Log.e("ERROR",error);
            }
        },call));
    }

    /**
     * Asks for confirmation before deleting. The "Profile" type gets a stronger warning, and any
     * other type gets the general question. Nothing is sent unless the positive button is pressed.
     */
    @Override
    public void onphotodeleted(final int position, final String type) {

        if (type.equals("Profile")){
            AlertDialog.Builder builder = new AlertDialog.Builder(PhotoUploadActivity.this);
            builder.setTitle(getResources().getString(R.string.app_name));
            builder.setMessage("Are you sure you want to delete your profile photo? Please note that after deleting your profile photo, remaining photos will not be visible to others");
            builder.setPositiveButton(android.R.string.yes, (dialog, which) -> {
                // User clicked OK button
                perform_deletion(position,type);
            })
                    .setNegativeButton(android.R.string.no, (dialog, which) -> dialog.dismiss());
            AlertDialog dialog = builder.create();dialog.show();


        }else {
            AlertDialog.Builder builder = new AlertDialog.Builder(PhotoUploadActivity.this);
            builder.setTitle(getResources().getString(R.string.app_name));
            builder.setMessage("Are you sure you want to delete the photo?");
            builder.setPositiveButton(android.R.string.yes, (dialog, which) -> {
                // User clicked OK button
                perform_deletion(position,type);
            })
                    .setNegativeButton(android.R.string.no, (dialog, which) -> dialog.dismiss());
            AlertDialog dialog = builder.create();dialog.show();

        }



    }

    /**
     * Reads the id, order and status of the photo at position. "Profile" and "Album" pick their
     * lists, and any other type is treated as family.
     */
    private void perform_deletion(int position, String type){
        int imageid  = 0;
        int photoerder  = 0;
        boolean status  = false;

        if(type.equals("Profile")){
            imageid = profilephoto.get(position).getImageid();
            photoerder = profilephoto.get(position).getPhotoorder();
            // Sends true when the status is not "main", the same mapping as changephoto's 0/1, but
            // as a boolean.
            status = !profilephoto.get(position).getImagestatus().equals("main");
        }else if(type.equals ("Album")){
            imageid = albumphotoslist.get(position).getImageid();
            photoerder = albumphotoslist.get(position).getPhotoorder();
            status = !albumphotoslist.get(position).getImagestatus().equals("main");

        }else{
            imageid = familyphotoslist.get(position).getImageid();
            photoerder = familyphotoslist.get(position).getPhotoorder();
            status = !familyphotoslist.get(position).getImagestatus().equals("main");
        }

        Log.d("INFO",imageid+" "+photoerder+" "+status);
        getDeletePhoto(imageid,photoerder,status);

    }

    /**
     * Deletes the photo for SP_LOGINID and reloads on success. A non-zero code without the session
     * text shows nothing.
     */
    private void getDeletePhoto(final int imageid,final int photoerder, final Boolean status){

        Retrofit_Helper retrofit_helper = new Retrofit_Helper();
        Call<JsonObject> call = retrofit_helper.getRetrofitBuilder(getSharedPreferenceHelper().getString("SESSIONID",""))
                .deletePhoto(getSharedPreferenceHelper().getInt("SP_LOGINID",0),
                imageid,photoerder,status);
        call.clone().enqueue(new ResponseHandler(true,this, new ResponseCallback() {
            @Override
            public void getResponse(int errorcode, Response<JsonObject> response) {

                if(response!=null){

                    try {
                        JSONObject object  = new JSONObject(response.body().toString());
                        if (object.getString("ErrorCode").equals("0")){

                            if (object.getString("Message").equals("Success")){
                                android.os.Vibrator vibrator = (android.os.Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
                                vibrator.vibrate(400);
                                Snackbar snack = Snackbar.make(photouploadll, "Photo Deleted Successfully", Snackbar.LENGTH_LONG);
                                snack.show();
                                View view = snack.getView();
                                view.setBackgroundColor(ContextCompat.getColor(PhotoUploadActivity.this, R.color.chavara_blue));
                                getphotos();
                            }else {
                                displaySnack(object.getString("Message"));
                            }
                        }else if(object.getString("Message").toLowerCase().contains(getResources().getString(R.string.session))) {
                            String s = object.getString("Message");
                            SessionExpiredDialogClass dialog = new SessionExpiredDialogClass(PhotoUploadActivity.this, s);
                        }
                    }catch (Exception e){
                        e.printStackTrace();
                    }

                }

            }

            @Override
            public void getError(Call<JsonObject> call, String error) {
                Log.e("ERROR",error);
            }
        },call));

    }

    /**
     * Uploads the file already stored in a slot. "Profile" uses the order of the server photo at
     * the same position, and "Album" and "Family" use position + 1.
     */
    @Override
    public void onPhotoAdded(int position, String type) {

        if(type.equals ("Profile")){

            // An empty slot path gives "Select Image" instead of an upload.
            if(!profile_photopaths.get(position).getFilepath().equals("") && !profile_photopaths.get(position).getFilepath().equals(null)){

                if (validatePhoto(profile_photopaths.get(position).getFilepath())) {
                    // profilephoto must have an entry at this position, or reading its order
                    // throws.
                    addSinglePhoto(profile_photopaths.get(position).getFilepath(), profile_photopaths.get(position).getPhoto_type(),profilephoto.get(position).getPhotoorder());

                }else
                    showSizeAlert();

                Log.e("PhotoDetails", profile_photopaths.get(position).getFilepath()+" "+
                        profile_photopaths.get(position).getPhoto_type()+" "+
                        profilephoto.get(position).getPhotoorder());
            }else {
                Toast.makeText(PhotoUploadActivity.this, "Select Image", Toast.LENGTH_SHORT).show();
            }


        }else if (type.equals("Album")){

            int getProfileSize = profilephoto.size();
            int addProfileSize = profile_photopaths.size();
            int check = (getProfileSize-addProfileSize);
            Log.e("Profilesize",""+check);

            // Album uploads need as many profile slots as profile photos. Example: one slot and
            // one photo pass, while one slot and no photo gives "Upload profile image".
            if ((addProfileSize-getProfileSize)!=0){
                displaySnack("Upload profile image");

            }else {
                if(!album_photopath.get(position).getFilepath().equals("") && !album_photopath.get(position).getFilepath().equals(null)
                        ){

                    if (validatePhoto(album_photopath.get(position).getFilepath())) {
                        // Slot 0 uploads as order 1, slot 1 as order 2, and so on.
                        addSinglePhoto(album_photopath.get(position).getFilepath(), album_photopath.get(position).getPhoto_type(), position + 1);
                    }else
                        showSizeAlert();

                    Log.e("AlbumPhotoDetails", album_photopath.get(position).getFilepath()+"  "+
                            album_photopath.get(position).getPhoto_type()+"  ");

                }else {
                    displaySnack("Select Image");
                }

            }






        }else if(type.equals("Family")){
            int profilesize  = profilephoto.size();
            int Addview =  profile_photopaths.size();
            int check = Addview - profilesize;
            // Same count check as the album branch, but a mismatch is shown as a toast, not a
            // snackbar.
            if (check ==0){
                if(!familyphotopath.get(position).getFilepath().equals("") && !familyphotopath.get(position).getFilepath().equals(null)
                        ){

                    if (validatePhoto(familyphotopath.get(position).getFilepath())) {
                        addSinglePhoto(familyphotopath.get(position).getFilepath(), familyphotopath.get(position).getPhoto_type(), position + 1);
                    }else
                        showSizeAlert();

                    Log.e("FamilyPhotoDetails", familyphotopath.get(position).getFilepath()+"  "+
                            familyphotopath.get(position).getPhoto_type()+"  ");

                }else {
                    displaySnack("Select Image");
                }
            }else {
                Toast.makeText(this, "Upload profile image", Toast.LENGTH_SHORT).show();
            }
        }


    }


    /**
     * Builds the user id, type and order text parts plus the image part, then sends them. The file
     * is labeled image/jpg whatever its real format.
     */
    void addSinglePhoto(final String filePath, final String photoType, final int pho_order) {

        RequestBody userid = RequestBody.create(String.valueOf(getSharedPreferenceHelper().getInt("SP_LOGINID",0)), MediaType.parse("text/plain"));
        RequestBody phototypeBody = RequestBody.create(String.valueOf(photoType), MediaType.parse("text/plain"));
        RequestBody photoNoBody = RequestBody.create(String.valueOf(pho_order), MediaType.parse("text/plain"));
        MultipartBody.Part mpIconImage = null;
        try {

            // An empty or "null" path shows a toast, and the request is still sent with a null
            // part.
            if (!filePath.equalsIgnoreCase("") && !filePath.equalsIgnoreCase("null")) {

                File file = new File(filePath);
                RequestBody requestFile = RequestBody.create(file, MediaType.parse("image/jpg"));
                Log.d("Filename", file.getName());
                mpIconImage = MultipartBody.Part.createFormData("Image", file.getName(), requestFile);
            } else {
                Toast.makeText(this, "Image Not Found", Toast.LENGTH_SHORT).show();
            }

        } catch (Exception e) {

            e.printStackTrace();


        }

        getAddSinglePhoto(userid,phototypeBody,photoNoBody,mpIconImage);




    }


    /**
     * Sends a new-photo upload. Code "0" with "Success" confirms and reloads through getphotos,
     * and anything else shows the server's message.
     */
    private void  getAddSinglePhoto(final RequestBody userid_str, final RequestBody phototypeBody, final RequestBody photoNoBody,final MultipartBody.Part mpIconImage){
        Retrofit_Helper retrofit_helper = new Retrofit_Helper();
        Call<JsonObject> call = retrofit_helper.getRetrofitBuilder(getSharedPreferenceHelper().getString("SESSIONID",""))
                .addSinglePhoto(userid_str,phototypeBody,photoNoBody,mpIconImage);
        call.clone().enqueue(new ResponseHandler(true,this, new ResponseCallback() {
            @Override
            public void getResponse(int errorcode, Response<JsonObject> response) {

                if(response!=null){

                    try {
                        JSONObject object  = new JSONObject(response.body().toString());
                        Log.e("RESPONSE",response.body().toString());
                        if (object.getString("ErrorCode").equals("0")){

                            if (object.getString("Message").equals("Success")){
                                android.os.Vibrator vibrator = (android.os.Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
                                vibrator.vibrate(400);
                                Snackbar snack = Snackbar.make(photouploadll, "Image Uploaded Successfully", Snackbar.LENGTH_LONG);
                                snack.show();
                                View view = snack.getView();
                                view.setBackgroundColor(ContextCompat.getColor(PhotoUploadActivity.this, R.color.chavara_blue));
                                getphotos();

                            }else {
                                displaySnack(object.getString("Message"));
                            }

                        }else {
                            if(object.getString("Message").toLowerCase().contains(getResources().getString(R.string.session))) {
                                String s = object.getString("Message");
                                SessionExpiredDialogClass dialog = new SessionExpiredDialogClass(PhotoUploadActivity.this, s);
                            }

                            displaySnack(object.getString("Message"));
                        }

                    }catch (Exception e){
                        e.printStackTrace();
                    }

                }

            }

            @Override
            public void getError(Call<JsonObject> call, String error) {
                Log.e("ERROR",error);
            }
        },call));
    }

    /**
     * Vibrates for 400 ms and shows a long snackbar in the error color. The success messages build
     * their own snackbars in the success color.
     */
    @Override
    public void displaySnack(String message) {
        android.os.Vibrator vibrator = (android.os.Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
        vibrator.vibrate(400);
        Snackbar snack = Snackbar.make(photouploadll,message , Snackbar.LENGTH_LONG);
        snack.show();
        View view = snack.getView();
        view.setBackgroundColor(ContextCompat.getColor(PhotoUploadActivity.this, R.color.errorSnack));
    }
}
