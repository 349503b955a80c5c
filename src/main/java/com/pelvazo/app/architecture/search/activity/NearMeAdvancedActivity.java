/*
 * Shows a Google map centred on one point, draws a circle of the chosen radius around it, and
 * lists server-side profiles that fall inside that circle. The centre can come from the device's
 * GPS fix, a typed place name, a tap on the map or the re-centre menu item. Each of these routes
 * updates latitude, longitude, center and the two trimmed coordinate strings, redraws the map and
 * calls getNearMeSearch. The search response is filtered again on the device by distance to
 * center, drawn as markers and shown in a horizontal bottom-sheet pager. The adapter's callbacks,
 * marker taps and the results screen all index into the one shared quickSearch_pojoArrayList.
 * onCreate shows a static loading dialog and requests the map; onMapReady fixes the location and,
 * 1.8 s later, runs the first search that dismisses the loader; a 30 s timer closes the screen
 * with a message if the loader is still up.
 */
package com.pelvazo.app.architecture.search.activity;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.NumberPicker;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.belneno.zocbase.app.BaseActivity;
import com.bumptech.glide.Glide;
import com.pelvazo.app.Activities.GalleryViewPhotos;
import com.pelvazo.app.Activities.PartnerProfileDetails_Activity;
import com.pelvazo.app.Activities.Splash_Activity;
import com.pelvazo.app.Constants.Constant;
import com.pelvazo.app.Entities.DelayedPicObj;
import com.pelvazo.app.Entities.QuickSearch_Pojo;
import com.pelvazo.app.HelperClass;
import com.pelvazo.app.R;
import com.pelvazo.app.SessionExpiredDialogClass;
import com.pelvazo.app.WebServiceHelper.ResponseCallback;
import com.pelvazo.app.WebServiceHelper.ResponseHandler;
import com.pelvazo.app.WebServiceHelper.Retrofit_Helper;
import com.pelvazo.app.architecture.search.nearMe.GPSTracker;
import com.pelvazo.app.architecture.registerPackages.activity.Register_Packages_Activity;
import com.pelvazo.app.architecture.search.adapters.NearMeHorizontalPopupAdapter;
import com.pelvazo.app.architecture.search.models.NearMeSearchBody;
import com.pelvazo.app.databinding.ActivityNearMeAdvancedBinding;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.CircleOptions;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.gson.JsonObject;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;

import ru.katso.livebutton.LiveButton;

/**
 * Implements the four callback interfaces of NearMeHorizontalPopupAdapter, so the bottom-sheet
 * cards can ask the activity to page to another profile, open a full profile or open a photo
 * gallery. The adapter gets this activity as its context argument in popupMarkerClick.
 */
public class NearMeAdvancedActivity extends BaseActivity implements OnMapReadyCallback, BottomNavigationView.OnNavigationItemSelectedListener, NearMeHorizontalPopupAdapter.NextProfile,
        NearMeHorizontalPopupAdapter.PreviousProfile, NearMeHorizontalPopupAdapter.FullProfile, NearMeHorizontalPopupAdapter.ViewImage {

    /**
     * View binding that gives access to the search box (idSearchView) and the bottom navigation
     * bar (navView).
     */
    private ActivityNearMeAdvancedBinding binding;
    /**
     * Stays null until onMapReady runs, so the Enter-key search and the menu items need the map to
     * have loaded first.
     */
    private GoogleMap mMap;

    /**
     * type is compared with "FM" and "HD" in fullProfile and showdetail, and userGender with "M"
     * and "F" to choose marker icons and placeholders. Both call equals on these values, so the
     * launching intent has to supply them. sessionId is handed to every Retrofit builder.
     */
    String type = "", userGender = "", sessionId = "";
    /**
     * Search radius in kilometres. It should be one of the values in arl, because the zoom
     * switches and the radius picker only know those values. Circles are drawn with radius * 1000
     * metres, so 25 gives a 25000 m circle.
     */
    int radius = 10;
    /**
     * Camera zoom for the current radius. The initial 11.0 matches the initial radius of 10.
     */
    float zoom = 11.0f;
    /**
     * Radius choices shown in the picker, filled once by addRadius. A picker index maps straight
     * into this list, so index 3 means 25 km.
     */
    ArrayList <Integer> arl = new ArrayList<> ();
    /**
     * The coordinate strings are the values sent to the server, each cut to at most 10 characters.
     * fromDate and toDate start as null and are passed unchanged in every search body.
     */
    String latitudeString, longitudeString, fromDate = null, toDate = null;
    /**
     * Centre used by the on-device distance filter in both search callbacks. Every route that
     * moves the centre replaces this object before it starts a search.
     */
    Location center;
    /**
     * A value of 0 is treated as "no fix" by onMapReady and by the re-centre item, which then draw
     * nothing.
     */
    double latitude = 0, longitude = 0;
    /**
     * Both are filled from the partner-details response. The status object decides whether the
     * gallery opens.
     */
    JSONObject jsonObjectImages, jsonObjectStatusDetails;
    /**
     * Messaging token sent with every search. When empty it is requested again through callFCID.
     */
    String FCID = "";
    /**
     * Only used to post the delayed first search from onMapReady.
     */
    Handler handler;
    /**
     * Sent as part of every NearMeSearchBody.
     */
    ArrayList <String> viewedUsers = new ArrayList <> ();
    /**
     * Current search results. Each successful response clears this list and refills it. Map
     * markers (titled with userId), the popup adapter, fullProfile and viewImage all address it by
     * index. showSearchResults also hands this same object to SearchResult_Activity through a
     * static field, so a later refill changes what that screen holds too.
     */
    ArrayList <QuickSearch_Pojo> quickSearch_pojoArrayList = new ArrayList <> ();
    /**
     * myLocation is the centre-marker image. The other two are the profile marker images chosen by
     * userGender in addMarkerToMap.
     */
    Bitmap myLocation, bitmapForMale, bitmapForFeMale;
    SupportMapFragment mapFragment;
    GPSTracker gpsTracker;

    /**
     * The photo lists are rebuilt on each partner-details response. allPicArraylist ends up as the
     * profile photo, then the album photos, then the family photos.
     */
    ArrayList <String> AlbumPicArraylist = new ArrayList <> ();
    ArrayList <String> FamilyAlbumPicArraylist = new ArrayList <> ();
    ArrayList <String> allPicArraylist = new ArrayList <> ();
    ArrayList <String> ProfilePicArraylist = new ArrayList <> ();
    /**
     * Both hold decrypted values taken from the partner-details response.
     */
    String profileImage, userImage = "";

    /**
     * Passed to SearchResult_Activity as the "usersSeenArralist" extra.
     */
    ArrayList <String> usersSeenArrayList = new ArrayList <> ();
    /**
     * Debounce flags for map taps and marker taps. Each is set on a handled tap and cleared by a
     * delayed task 2 s later.
     */
    Boolean doubleBackToExitPressedOnce = false, markerClick = false;
    /**
     * Defaults to -1 when the launching intent carries no "userId" extra. The value is then sent
     * in every request.
     */
    int userId = 0;
    /**
     * Recycler of the most recently opened marker popup. nextProfile and previousProfile scroll
     * this one.
     */
    RecyclerView linearRecycler;
    /**
     * Static, so it outlives a single instance. showLoading1 creates it, the 30 s watchdog checks
     * it, and onDestroy dismisses it and sets it to null.
     */
    private static Dialog mDialogLoading1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // From here the order matters: the loader is shown before the map is requested, so the
        // first search callback and the watchdog both find it set.
        super.onCreate(savedInstanceState);
        binding = ActivityNearMeAdvancedBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // getStringExtra returns null for a missing key. The try only guards against exceptions
        // thrown while reading the extras.
        try {
            type = getIntent().getStringExtra( "type" );
            userGender = getIntent().getStringExtra( "userGender" );
            userId = getIntent().getIntExtra( "userId", -1 );
            sessionId = getIntent().getStringExtra( "sessionId" );
        }
        catch (Exception e) { e.printStackTrace();}
        // Decoded once and then scaled to 80x90 every time a centre marker is drawn.
        myLocation = BitmapFactory.decodeResource(getResources(), R.drawable.location_marker);
        // The loader is dismissed only by the first getNearMeSearch(false) response, by onDestroy,
        // or indirectly when the watchdog finishes the activity.
        showLoading1(NearMeAdvancedActivity.this, true);
        mapFragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById( R.id.map );
        // The map loads asynchronously, and onMapReady is called back on the main thread once it
        // is ready.
        mapFragment.getMapAsync( this );

        // Handles Enter in the search box by geocoding the typed place and making it the new
        // centre. Returning true consumes the Enter key-down; every other key returns false so the
        // text field handles it normally.
        binding.idSearchView.setOnKeyListener( (view, keyCode, event) -> {
            if (event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_ENTER) {
                String location = binding.idSearchView.getText().toString();
                // The map is cleared before the lookup, so if the place is not found or the lookup
                // throws, the map stays empty until another centre is chosen.
                mMap.clear();
                // The Geocoder call is a blocking lookup made here on the UI thread. An
                // IOException is only logged, and the previous centre values are kept.
                Geocoder geocoder = new Geocoder( NearMeAdvancedActivity.this );
                try {
                    // Asks for at most one match and uses only the first address.
                    List <Address> addressList = geocoder.getFromLocationName( location, 1 );
                    if (addressList.size() != 0) {
                        Address address = addressList.get( 0 );
                        latitude = address.getLatitude();
                        longitude = address.getLongitude();

                        // The provider string is a label only. The Location exists so distanceTo
                        // can be used in the result filter.
                        center = new Location( "Test" );
                        center.setLatitude( latitude );
                        center.setLongitude( longitude );

                        // Cuts the decimal text to 10 characters by truncating, not rounding. For
                        // example, "12.971598765" has 12 characters, so removeLastChars drops 2
                        // and leaves "12.9715987". A minus sign counts toward the 10 characters.
                        if (("" + latitude).length() > 10)
                            latitudeString = removeLastChars( ("" + latitude), (("" + latitude).length() - 10) );
                        else
                            latitudeString = "" + latitude;

                        if (("" + longitude).length() > 10)
                            longitudeString = removeLastChars( ("" + longitude), (("" + longitude).length() - 10) );
                        else
                            longitudeString = "" + longitude;

                        LatLng latLng = new LatLng( address.getLatitude(), address.getLongitude() );
                        // The marker title is the typed text, which never equals a profile userId,
                        // so markerClick2 finds no popup for it.
                        mMap.addMarker( new MarkerOptions().position( latLng ).title( location ).icon( BitmapDescriptorFactory.fromBitmap( Bitmap.createScaledBitmap( myLocation, 80, 90, true ) ) ) );
                        // Reuses the current zoom field, which was last set for the current radius
                        // by onMapReady, changeCircle, the re-centre item or mapClick.
                        mMap.animateCamera( CameraUpdateFactory.newLatLngZoom( latLng, zoom ) );

                        // The fill is ARGB: an alpha of 0x31 over pure blue gives a faint
                        // translucent disk inside a 3 px blue outline.
                        mMap.addCircle( new CircleOptions().center( latLng ).radius( radius * 1000 ).strokeWidth( 3 ).strokeColor( Color.BLUE ).fillColor( 0x310000FF ) );

                        // Passing true means this response does not dismiss the initial loader.
                        getNearMeSearch( true );
                    }
                    else {
                        // Shown when the geocoder returns an empty list. The map has already been
                        // cleared at this point.
                        Toast.makeText( NearMeAdvancedActivity.this, "Place not recognized properly. pls try again", Toast.LENGTH_SHORT ).show();
                    }
                }
                catch (IOException e) {
                    e.printStackTrace();
                }
                return true;
            }
            else {
                return false;
            }
        } );

        // Takes the token stored by Splash_Activity. When that is null or empty, a fresh token is
        // requested asynchronously; until it arrives, searches send the empty or null value.
        FCID = Splash_Activity.deviceId;
        if (FCID == null || FCID.equals( "" )) {
            callFCID();
        }

        // Menu taps go to onNavigationItemSelected.
        binding.navView.setOnNavigationItemSelectedListener( this );
        // Must run before the radius menu item is used, because the picker and its index search
        // read arl. Running it a second time would duplicate every entry.
        addRadius();

        // Watchdog that runs 30 s after creation. If the loader is still showing, the first search
        // never reported back, so a blocking message is shown that closes the activity. If
        // onDestroy has already set the static dialog to null, isShowing throws and the catch just
        // logs it.
        new Handler().postDelayed( () -> {
            try {
                if (mDialogLoading1.isShowing()) {
                    final Dialog MyDialog = new Dialog( NearMeAdvancedActivity.this );
                    MyDialog.requestWindowFeature( Window.FEATURE_NO_TITLE );
                    View layout = LayoutInflater.from( NearMeAdvancedActivity.this ).inflate( R.layout.popuphd, null );
                    ImageView imgcanc = layout.findViewById( R.id.closefmhd );
                    LiveButton btsubmitns = layout.findViewById( R.id.submitbtthd );
                    btsubmitns.setText( "OK" );

                    TextView messagetxt = layout.findViewById( R.id.sorrytxtHD );
                    // The flagged overload of Html.fromHtml exists from API 24 on. Older devices
                    // use the single-argument form.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N){
                        messagetxt.setText( Html.fromHtml("\"Check your internet connection or location permission and try again.\"", Html.FROM_HTML_MODE_LEGACY) );
                    } else {
                        messagetxt.setText( Html.fromHtml("\"Check your internet connection or location permission and try again.\"") );
                    }

                    // Both the OK button and the close icon finish the activity and then dismiss
                    // the dialog, so the screen cannot be kept after this message.
                    btsubmitns.setOnClickListener( view -> {
                        finish();
                        MyDialog.dismiss();
                    } );
                    imgcanc.setOnClickListener( view -> {
                        finish();
                        MyDialog.dismiss();
                    } );
                    MyDialog.setContentView( layout );
                    // Not cancelable, so Back cannot dismiss it without closing the screen.
                    MyDialog.setCancelable(false);
                    MyDialog.show();
                    // The width is set after show() so the dialog's window spans the screen width.
                    MyDialog.getWindow().setLayout( ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT );

                }
            }
            catch (Exception e) {
                e.printStackTrace();
            }
        }, 30000 );
    }

    /**
     * Requests the messaging token asynchronously and stores it in FCID when the task succeeds. On
     * failure FCID becomes null, so the next search call tries again. Any request sent before the
     * listener fires uses the older value.
     */
    private void callFCID() {
        FirebaseMessaging.getInstance().getToken().addOnCompleteListener( task -> {
            if (!task.isSuccessful()) {
                FCID = null;
                Log.e( "TAG", "getInstanceId failed", task.getException() );
                return;
            }
            // Get the new messaging token
            try {
                FCID = task.getResult();
                Log.e( "TAG", "getInstanceId: " + FCID );
            }
            catch (Exception e) {
                e.printStackTrace();
            }
        } );
    }

    /**
     * Fills the picker choices 10 to 50 km in steps of 5. These match the cases of every zoom
     * switch in this class; a value outside them would leave zoom at its previous setting.
     */
    private void addRadius() {
        arl.add( 10 );
        arl.add( 15 );
        arl.add( 20 );
        arl.add( 25 );
        arl.add( 30 );
        arl.add( 35 );
        arl.add( 40 );
        arl.add( 45 );
        arl.add( 50 );
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        try {
            // mMap is assigned before any fix check, so every other method can reach the map
            // through this field even without a location.
            mMap = googleMap;
            // marker icons are deliberately crossed: the male field holds the female icon and vice versa
            bitmapForMale = BitmapFactory.decodeResource( getResources(), R.drawable.near_female );
            bitmapForFeMale = BitmapFactory.decodeResource( getResources(), R.drawable.near_male );

            try {
                // The permission request is asynchronous, so the code continues straight on to
                // GPSTracker without waiting for the user's answer. Request code 101 identifies
                // this request.
                if (ContextCompat.checkSelfPermission( getApplicationContext(), Manifest.permission.ACCESS_FINE_LOCATION ) != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions( this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 101 );
                }
            }
            catch (Exception e) {
                e.printStackTrace();
            }

            // The tracker is kept in a field because the re-centre menu item reads it again later.
            gpsTracker = new GPSTracker( this );
            // Without a usable location the tracker's settings alert is shown and no centre is
            // drawn, but the map listeners and the delayed first search are still set up below.
            if (gpsTracker.canGetLocation()) {
                latitude = gpsTracker.getLatitude();
                longitude = gpsTracker.getLongitude();

                center = new Location( "Test" );
                center.setLatitude( latitude );
                center.setLongitude( longitude );
                // Same 10-character truncation as for the typed place.
                if (("" + latitude).length() > 10)
                    latitudeString = removeLastChars( ("" + latitude), (("" + latitude).length() - 10) );
                else
                    latitudeString = "" + latitude;

                if (("" + longitude).length() > 10)
                    longitudeString = removeLastChars( ("" + longitude), (("" + longitude).length() - 10) );
                else
                    longitudeString = "" + longitude;

                // A coordinate of exactly 0 is taken as "no fix", so no marker, circle or camera
                // move is made.
                if (latitude != 0 && longitude != 0) {
                    LatLng latLng = new LatLng( latitude, longitude );
                    mMap.addMarker( new MarkerOptions().position( latLng ).title( "current location" ).icon( BitmapDescriptorFactory.fromBitmap( Bitmap.createScaledBitmap( myLocation, 80, 90, true ) ) ) );

                    mMap.addCircle( new CircleOptions().center( latLng ).radius( radius * 1000 ).strokeWidth( 3 ).strokeColor( Color.BLUE ).fillColor( 0x310000FF ) );
                    switch (radius) { // zoom level that fits the selected radius
                        case 10:
                            zoom = 11.0f;
                            break;
                        case 15:
                            zoom = 10.7f;
                            break;
                        case 20:
                            zoom = 10.4f;
                            break;
                        case 25:
                            zoom = 10.1f;
                            break;
                        case 30:
                            zoom = 9.8f;
                            break;
                        case 35:
                            zoom = 9.5f;
                            break;
                        case 40:
                            zoom = 9.3f;
                            break;
                        case 45:
                            zoom = 9.2f;
                            break;
                        case 50:
                            zoom = 9.0f;
                            break;
                    }
                    // Animates to the fix at the zoom chosen by the switch above. For the default
                    // radius of 10 this is zoom 11.0.
                    mMap.animateCamera( CameraUpdateFactory.newLatLngZoom( latLng, zoom ) );
                }
            }
            else {
                gpsTracker.showSettingsAlert();
            }
            // Map taps go through the buttonBackLogin debounce before mapClick moves the centre.
            mMap.setOnMapClickListener( latLng -> {
                buttonBackLogin( latLng );
            } );
            // Returning true consumes the tap, so the map's default marker behaviour (info window
            // and camera move) does not run; markerClick opens the profile popup instead.
            mMap.setOnMarkerClickListener( marker -> {
                markerClick( marker );
                return true;
            } );
            // The first search is delayed 1.8 s and uses show=false. That is the only call whose
            // response dismisses the loader, and the 30 s watchdog waits for it.
            handler = new Handler();
            handler.postDelayed( () -> getNearMeSearch( false ), 1800 );
        }
        catch (Exception e) { e.printStackTrace();}
    }

    /**
     * Reverse-geocodes a point and puts its first address line into the search box as a hint,
     * clearing any typed text. An IOException from the lookup is passed to the caller. An empty
     * result makes get(0) throw inside the try, where it is ignored and the box is left unchanged.
     */
    private void getPlace(double lat, double lang) throws IOException {
        Geocoder geocoder = new Geocoder( this, Locale.getDefault() );
        List <Address> addresses = geocoder.getFromLocation( lat, lang, 1 );
        try {
            String address = addresses.get( 0 ).getAddressLine( 0 );
            binding.idSearchView.setHint( address );
            binding.idSearchView.setText( "" );
        }
        catch (Exception ed) { }
    }

    /**
     * Opens a NumberPicker over arl with the current radius index preselected. For example, radius
     * 20 gives checked = 2.
     */
    private void popupYearSelector(int checked) {
        // A one-element array so the listener lambda can write the chosen value. It stays 0 until
        // the wheel actually moves, and the submit button then leaves the radius unchanged.
        int[] gg = new int[1];
        Dialog mDialog = new Dialog( this );
        View layout = LayoutInflater.from( this ).inflate( R.layout.popup_success_story_year_picker, null);
        ImageView iv = layout.findViewById(R.id.closeEP);
        LiveButton bt = layout.findViewById(R.id.submitbtep);
        TextView successtxt = layout.findViewById(R.id.header);
        NumberPicker np = layout.findViewById(R.id.numberPicker);
        np.setMinValue( 0 );
        // Index range 0..8 for the nine radii. setDisplayedValues needs exactly maxValue -
        // minValue + 1 strings, which the nums array provides.
        np.setMaxValue( arl.size() - 1 );
        String[] nums = new String[arl.size()];
        for (int i = 0; i < nums.length; i++) {
            nums[i] = String.valueOf( arl.get( i ) );
        }
        np.setDisplayedValues( nums );
        successtxt.setText("Select Radius (km)");
        np.setValue( checked );
        np.setWrapSelectorWheel( true );
        // Converts the picked index back to kilometres. For example, index 4 gives 30.
        np.setOnValueChangedListener( (picker, oldVal, newVal) -> {
            gg[0] = arl.get( newVal );
        } );
        bt.setOnClickListener(view -> {
            // Only a moved wheel triggers a redraw and a new search. The dialog closes either way.
            if(gg[0] !=0) {
                changeCircle( gg[0] );
            }
            mDialog.dismiss();
        });
        iv.setOnClickListener(v -> mDialog.dismiss());
        mDialog.setContentView(layout);
        mDialog.show();
        mDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /**
     * Applies a new radius: clears the map, redraws the centre marker and circle at the current
     * coordinates, picks the zoom for that radius, and searches again with show=true. For example,
     * i = 30 draws a 30000 m circle and zooms to 9.8.
     */
    private void changeCircle(int i) {
        radius = i;
        mMap.clear();
        LatLng latLng = new LatLng( latitude, longitude );
        mMap.addMarker( new MarkerOptions().position( latLng ).title( "current location" ).icon( BitmapDescriptorFactory.fromBitmap( Bitmap.createScaledBitmap( myLocation, 80, 90, true ) ) ) );
        mMap.addCircle( new CircleOptions().center( latLng ).radius( radius * 1000 ).strokeWidth( 3 ).strokeColor( Color.BLUE ).fillColor( 0x310000FF ) );

        switch (i) { // zoom level that fits the selected radius
            case 10:
                zoom = 11.0f;
                break;
            case 15:
                zoom = 10.7f;
                break;
            case 20:
                zoom = 10.4f;
                break;
            case 25:
                zoom = 10.1f;
                break;
            case 30:
                zoom = 9.8f;
                break;
            case 35:
                zoom = 9.5f;
                break;
            case 40:
                zoom = 9.3f;
                break;
            case 45:
                zoom = 9.2f;
                break;
            case 50:
                zoom = 9.0f;
                break;
        }
        mMap.animateCamera( CameraUpdateFactory.newLatLngZoom( latLng, zoom ) );
        getNearMeSearch( true );
    }

    /**
     * Sends the current centre, radius and token to locationSearch, then rebuilds
     * quickSearch_pojoArrayList from the response, keeping only profiles that lie within radius of
     * center. The kept profiles become map markers and open the popup pager at the first one. With
     * show=false the response also dismisses the initial loader.
     */
    private void getNearMeSearch(boolean show) {
        // Re-requests the token when it is missing, but the body below is built right away with
        // the current value.
        if (FCID == null || FCID.equals( "" )) {
            callFCID();
        }
        // The arguments are, in order: the viewer id, the trimmed coordinates, the radius in km,
        // the token, the viewed list, the sort key "LoginDate", 0, and the two date bounds.
        NearMeSearchBody nearMeSearchBody = new NearMeSearchBody( userId, latitudeString, longitudeString, radius, FCID, viewedUsers, "LoginDate", 0, fromDate, toDate );
        Retrofit_Helper retrofitHelper = new Retrofit_Helper();
        Call <JsonObject> call = retrofitHelper.getRetrofitBuilder( sessionId ).locationSearch( nearMeSearchBody );
        // A clone of the call is enqueued, and the original call object is also given to
        // ResponseHandler. The callback arrives asynchronously, so the centre may have moved again
        // by the time it runs.
        call.clone().enqueue( new ResponseHandler( show, NearMeAdvancedActivity.this, new ResponseCallback() {
            @Override
            public void getResponse(int resId, Response <JsonObject> response) {
                if (response != null) {
                    try {
                        // A null body makes toString throw; the outer catch logs this and the rest
                        // of the response handling is skipped.
                        JSONObject jsonObject = new JSONObject( response.body().toString() );
                        Log.e( "locationSearch", response.body().toString());
                        // ErrorCode is compared as the string "0". Any other code goes to the
                        // session and no-profile branch.
                        if (jsonObject.getString( "ErrorCode" ).equals( "0" )) {
                            // The list is cleared before parsing. If a later getString or getInt
                            // throws, the list holds only the profiles parsed so far, and no
                            // markers or popup appear.
                            quickSearch_pojoArrayList.clear();
                            JSONObject jsonObjectData = jsonObject.getJSONObject( "Data" );
                            JSONArray jarray = jsonObjectData.getJSONArray( "SearchResult" );
                            // Every key read here with getString or getInt is required: a missing
                            // key throws and aborts the whole response. Only Featuredstatus has a
                            // fallback, which is "0".
                            for (int i = 0; i < jarray.length(); i++) {
                                QuickSearch_Pojo myMatchesPojo = new QuickSearch_Pojo();
                                JSONObject jsonObject1 = jarray.getJSONObject( i );
                                myMatchesPojo.setAddedDate( jsonObject1.getString( "AddedDate" ) );
                                myMatchesPojo.setAge( jsonObject1.getString( "age" ) );
                                myMatchesPojo.setDenomination( jsonObject1.getString( "denomination" ) );
                                myMatchesPojo.setEducation( jsonObject1.getString( "education" ) );
                                myMatchesPojo.setFullName( jsonObject1.getString( "fullName" ) );
                                myMatchesPojo.setHeight( jsonObject1.getString( "height" ) );
                                myMatchesPojo.setImagepath( jsonObject1.getString( "imagepath" ) );
                                myMatchesPojo.setLogindate( jsonObject1.getString( "logindate" ) );
                                myMatchesPojo.setOnlinestatus( jsonObject1.getString( "Onlinestatus" ) );
                                myMatchesPojo.setPasswordReceivedStatus( jsonObject1.getString( "PasswordReceivedStatus" ) );
                                myMatchesPojo.setPasswordSendStatus( jsonObject1.getString( "PasswordSendStatus" ) );
                                myMatchesPojo.setPasswordStatus( jsonObject1.getString( "PasswordStatus" ) );
                                myMatchesPojo.setPhotopwd( jsonObject1.getString( "Photopwd" ) );
                                myMatchesPojo.setPhotoVisibleOptionStatus( jsonObject1.getString( "PhotoVisibleOptionStatus" ) );
                                myMatchesPojo.setProfessionalDetails( jsonObject1.getString( "ProfessionalDetails" ) );
                                myMatchesPojo.setProposalStatus( jsonObject1.getString( "ProposalStatus" ) );
                                myMatchesPojo.setSex( jsonObject1.getString( "sex" ) );
                                myMatchesPojo.setUserId( jsonObject1.getString( "userId" ) );
                                myMatchesPojo.setUsername( jsonObject1.getString( "username" ) );
                                myMatchesPojo.setWorkplace( jsonObject1.getString( "workplace" ) );
                                myMatchesPojo.setIsbookmarked( jsonObject1.getString( "BookMarkstatus" ) );
                                myMatchesPojo.setIsSendMsg( jsonObject1.getString( "MessageSentStatus" ) );
                                myMatchesPojo.setType( jsonObject1.getString( "type" ) );
                                myMatchesPojo.setPhotoRequestStatus( jsonObject1.getInt( "PhotoRequestStatus" ) );
                                myMatchesPojo.setPWDChanged( jsonObject1.getInt( "PWDChanged" ) );
                                myMatchesPojo.setPWDChangedSend( jsonObject1.getInt( "PWDChangedSend" ) );
                                // MessageSentStatus is read twice, once as a string for
                                // setIsSendMsg and once as an int here.
                                myMatchesPojo.setMessageSentStatus( jsonObject1.getInt( "MessageSentStatus" ) );
                                myMatchesPojo.setRejectedMeStatus( jsonObject1.getInt( "RejectedMeStatus" ) );
                                myMatchesPojo.setMsgRemainderStatus( jsonObject1.getInt( "MsgRemainderStatus" ) );
                                myMatchesPojo.setMsgReSpondlater( jsonObject1.getInt( "MsgReSpondlater" ) );
                                myMatchesPojo.setChatRequestReceiveStatus( jsonObject1.getInt( "ChatRequestReceiveStatus" ) );
                                myMatchesPojo.setAcceptedMeStatus( jsonObject1.getInt( "ChatRequestAcceptStatus" ) );
                                myMatchesPojo.setChatRequestSendStatus( jsonObject1.getInt( "ChatRequestSendStatus" ) );
                                myMatchesPojo.setChatColor( jsonObject1.getString( "ChatColor" ) );
                                myMatchesPojo.setInterestMsgColor( jsonObject1.getString( "InterestMsgColor" ) );
                                try {
                                    myMatchesPojo.setFeatured( jsonObject1.getString( "Featuredstatus" ) );
                                }
                                catch (Exception e) {
                                    myMatchesPojo.setFeatured( "0" );
                                }

                                // Coordinates are stored as strings. The getters below feed
                                // Location.setLatitude and setLongitude, which take doubles.
                                myMatchesPojo.setLatitude( jsonObject1.getString( "Latitude" ) );
                                myMatchesPojo.setLongitude( jsonObject1.getString( "Longitude" ) );

                                Location location1 = new Location( "test" );
                                location1.setLatitude( myMatchesPojo.getLatitude() );
                                location1.setLongitude( myMatchesPojo.getLongitude() );
                                // distanceTo gives metres, so the radius is converted from
                                // kilometres. For example, with radius 10 a profile 12 km away
                                // gives about 12000, which is not below 10000, so it is dropped
                                // even though the server returned it.
                                boolean match = center.distanceTo( location1 ) < radius * 1000;
                                if (match) {
                                    quickSearch_pojoArrayList.add( myMatchesPojo );
                                }
                            }

                            // When every returned profile is filtered out, or none were returned,
                            // the user gets the no-profile sheet instead of markers.
                            if (quickSearch_pojoArrayList.size() > 0) {
                                ArrayList <QuickSearch_Pojo> searchResults = quickSearch_pojoArrayList;
                                addMarkerToMap( searchResults);
                            }
                            else {
                                noProfilePopup();
                            }
                        }
                        else {
                            // Session expiry is detected by the lowercased server message
                            // containing the R.string.session text. The no-profile sheet is still
                            // shown after the expiry dialog.
                            if (jsonObject.getString( "Message" ).toLowerCase().contains( getResources().getString( R.string.session ) ))
                                new SessionExpiredDialogClass( NearMeAdvancedActivity.this, jsonObject.getString( "Message" ) );
                            noProfilePopup();
                        }
                        // Only the first search from onMapReady passes false, so only its response
                        // closes the startup loader.
                        if (!show)
                            showLoading1(NearMeAdvancedActivity.this, false);
                    }
                    catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            // Draws one marker per kept profile, using the image picked by the viewer's gender
            // ("M" selects bitmapForMale, anything else selects bitmapForFeMale) scaled to 80x100.
            // Each marker title is the profile's userId, which markerClick2 matches to find its
            // index. The popup then opens at index 0.
            private void addMarkerToMap(ArrayList <QuickSearch_Pojo> quickSearchPojoArrayList) {
                Bitmap bitmap;
                if (userGender.equals( "M" )) {
                    bitmap = bitmapForMale;
                }
                else {
                    bitmap = bitmapForFeMale;
                }
                for (int i = 0; i < quickSearchPojoArrayList.size(); i++) {
                    QuickSearch_Pojo quickSearch_pojo = quickSearchPojoArrayList.get( i );
                    mMap.addMarker( new MarkerOptions().position( new LatLng( quickSearch_pojo.getLatitude(), quickSearch_pojo.getLongitude() ) ).title( quickSearch_pojo.getUserId() ).icon( BitmapDescriptorFactory.fromBitmap( Bitmap.createScaledBitmap( bitmap, 80, 100, true ) ) ) );
                }
                popupMarkerClick( quickSearchPojoArrayList, 0 );
            }

            // Errors are only logged. For the first search this leaves the loader up until the 30
            // s watchdog closes the screen.
            @Override
            public void getError(Call <JsonObject> call, String t) {
                Log.e( "ERROR", t );
            }
        }, call ) );
    }

    /**
     * Bottom sheet shown when a search yields no profiles or the server reports an error. It
     * reuses the item_nearme_scroll layout with its warning icon hidden and an OK button that only
     * dismisses it.
     */
    private void noProfilePopup() {
        BottomSheetDialog mBottomSheetDialog = new BottomSheetDialog( NearMeAdvancedActivity.this );
        View sheetView = getLayoutInflater().inflate( R.layout.item_nearme_scroll, null );

        CardView parenLay = sheetView.findViewById( R.id.parentCard );
        FrameLayout.LayoutParams cardparam = new FrameLayout.LayoutParams( ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT );
        // setMargins takes pixels, so these are 6 px margins, not dp.
        cardparam.setMargins( 6, 6, 6, 6 );
        parenLay.setLayoutParams( cardparam );

        Button buDone = sheetView.findViewById( R.id.btButton );
        ImageView imvWarning = sheetView.findViewById( R.id.warning );
        imvWarning.setVisibility( View.INVISIBLE );
        buDone.setText( "OK" );
        mBottomSheetDialog.setContentView( sheetView );
        mBottomSheetDialog.show();
        buDone.setOnClickListener( view -> {
            mBottomSheetDialog.dismiss();
        } );
    }

    /**
     * Handles the three bottom-navigation items: re-centre on GPS, open the results list, or pick
     * a radius. Returning true marks the tapped item as handled; an unknown id returns false.
     */
    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        switch (item.getItemId()) {
            case R.id.navigation_ReCenter:
                if (gpsTracker.canGetLocation()) {
                    // The old coordinates are kept so the redraw can be skipped when the fix has
                    // not moved.
                    double lastLatitude = latitude;
                    double lastLongitude = longitude;
                    latitude = gpsTracker.getLatitude();
                    longitude = gpsTracker.getLongitude();

                    // center and both strings are updated before the comparison below, so even in
                    // the "no movement" case later searches use the new values.
                    center = new Location( "Test" );
                    center.setLatitude( latitude );
                    center.setLongitude( longitude );
                    if (("" + latitude).length() > 10)
                        latitudeString = removeLastChars( ("" + latitude), (("" + latitude).length() - 10) );
                    else
                        latitudeString = "" + latitude;

                    if (("" + longitude).length() > 10)
                        longitudeString = removeLastChars( ("" + longitude), (("" + longitude).length() - 10) );
                    else
                        longitudeString = "" + longitude;
                    // A redraw and search happen only when the fix is non-zero and both latitude
                    // and longitude differ from the old values. If either coordinate is unchanged,
                    // the toast is shown instead.
                    if (latitude != 0 && longitude != 0) {
                        if (lastLatitude != latitude && lastLongitude != longitude) {
                            mMap.clear();
                            try {
                                // Puts the new fix's address into the search box as a hint. A
                                // failed lookup is logged and the redraw continues.
                                getPlace( latitude, longitude );
                            }
                            catch (IOException e) {
                                e.printStackTrace();
                            }
                            LatLng latLng = new LatLng( latitude, longitude );
                            mMap.addMarker( new MarkerOptions().position( latLng ).title( "current location" ).icon( BitmapDescriptorFactory.fromBitmap( Bitmap.createScaledBitmap( myLocation, 80, 90, true ) ) ) );

                            mMap.addCircle( new CircleOptions().center( latLng ).radius( radius * 1000 ).strokeWidth( 3 ).strokeColor( Color.BLUE ).fillColor( 0x310000FF ) );
                            switch (radius) { // zoom level that fits the selected radius
                                case 10:
                                    zoom = 11.0f;
                                    break;
                                case 15:
                                    zoom = 10.7f;
                                    break;
                                case 20:
                                    zoom = 10.4f;
                                    break;
                                case 25:
                                    zoom = 10.1f;
                                    break;
                                case 30:
                                    zoom = 9.8f;
                                    break;
                                case 35:
                                    zoom = 9.5f;
                                    break;
                                case 40:
                                    zoom = 9.3f;
                                    break;
                                case 45:
                                    zoom = 9.2f;
                                    break;
                                case 50:
                                    zoom = 9.0f;
                                    break;
                            }
                            mMap.animateCamera( CameraUpdateFactory.newLatLngZoom( latLng, zoom ) );
                            getNearMeSearch( true );
                        }
                        else
                            Toast.makeText( this, "Currently marker is in your location.", Toast.LENGTH_SHORT ).show();
                    }
                }
                else {
                    gpsTracker.showSettingsAlert();
                }
                return true;
            case R.id.navigation_Results:
                showSearchResults();
                return true;
            case R.id.navigation_Radius:
                // Opens the picker at the index of the current radius. A radius that is not in arl
                // opens no picker.
                for (int i = 0; i < arl.size(); i++) {
                    if (radius == arl.get( i )) {
                        popupYearSelector(i);
                    }
                }
                return true;
        }
        return false;
    }

    /**
     * Runs the same locationSearch request and the same distance filter as getNearMeSearch, with
     * show=true. Instead of drawing markers, it opens SearchResult_Activity with the filtered
     * list. It opens that screen even when the filtered list is empty.
     */
    private void showSearchResults() {
        if (FCID == null || FCID.equals( "" )) {
            callFCID();
        }
        NearMeSearchBody nearMeSearchBody = new NearMeSearchBody( userId, latitudeString, longitudeString, radius, FCID, viewedUsers, "LoginDate", 0, fromDate, toDate );
        Retrofit_Helper retrofitHelper = new Retrofit_Helper();
        Call <JsonObject> call = retrofitHelper.getRetrofitBuilder( sessionId ).locationSearch( nearMeSearchBody );
        call.clone().enqueue( new ResponseHandler( true, NearMeAdvancedActivity.this, new ResponseCallback() {
            @Override
            public void getResponse(int resId, Response <JsonObject> response) {
                if (response != null) {
                    try {
                        JSONObject jsonObject = new JSONObject( response.body().toString() );
                        Log.e( "locationSearch", response.body().toString() );
                        if (jsonObject.getString( "ErrorCode" ).equals( "0" )) {
                            // Clears the same shared list the markers and popup use, so after this
                            // call marker indices refer to the new results.
                            quickSearch_pojoArrayList.clear();
                            JSONObject jsonObjectData = jsonObject.getJSONObject( "Data" );
                            JSONArray jarray = jsonObjectData.getJSONArray( "SearchResult" );
                            for (int i = 0; i < jarray.length(); i++) {
                                QuickSearch_Pojo myMatchesPojo = new QuickSearch_Pojo();
                                JSONObject jsonObject1 = jarray.getJSONObject( i );
                                myMatchesPojo.setAddedDate( jsonObject1.getString( "AddedDate" ) );
                                myMatchesPojo.setAge( jsonObject1.getString( "age" ) );
                                myMatchesPojo.setDenomination( jsonObject1.getString( "denomination" ) );
                                myMatchesPojo.setEducation( jsonObject1.getString( "education" ) );
                                myMatchesPojo.setFullName( jsonObject1.getString( "fullName" ) );
                                myMatchesPojo.setHeight( jsonObject1.getString( "height" ) );
                                myMatchesPojo.setImagepath( jsonObject1.getString( "imagepath" ) );
                                myMatchesPojo.setLogindate( jsonObject1.getString( "logindate" ) );
                                myMatchesPojo.setOnlinestatus( jsonObject1.getString( "Onlinestatus" ) );
                                myMatchesPojo.setPasswordReceivedStatus( jsonObject1.getString( "PasswordReceivedStatus" ) );
                                myMatchesPojo.setPasswordSendStatus( jsonObject1.getString( "PasswordSendStatus" ) );
                                myMatchesPojo.setPasswordStatus( jsonObject1.getString( "PasswordStatus" ) );
                                myMatchesPojo.setPhotopwd( jsonObject1.getString( "Photopwd" ) );
                                myMatchesPojo.setPhotoVisibleOptionStatus( jsonObject1.getString( "PhotoVisibleOptionStatus" ) );
                                myMatchesPojo.setProfessionalDetails( jsonObject1.getString( "ProfessionalDetails" ) );
                                myMatchesPojo.setProposalStatus( jsonObject1.getString( "ProposalStatus" ) );
                                myMatchesPojo.setSex( jsonObject1.getString( "sex" ) );
                                myMatchesPojo.setUserId( jsonObject1.getString( "userId" ) );
                                myMatchesPojo.setUsername( jsonObject1.getString( "username" ) );
                                myMatchesPojo.setWorkplace( jsonObject1.getString( "workplace" ) );
                                myMatchesPojo.setIsbookmarked( jsonObject1.getString( "BookMarkstatus" ) );
                                myMatchesPojo.setIsSendMsg( jsonObject1.getString( "MessageSentStatus" ) );
                                myMatchesPojo.setType( jsonObject1.getString( "type" ) );
                                myMatchesPojo.setPhotoRequestStatus( jsonObject1.getInt( "PhotoRequestStatus" ) );
                                myMatchesPojo.setPWDChanged( jsonObject1.getInt( "PWDChanged" ) );
                                myMatchesPojo.setPWDChangedSend( jsonObject1.getInt( "PWDChangedSend" ) );
                                myMatchesPojo.setMessageSentStatus( jsonObject1.getInt( "MessageSentStatus" ) );
                                myMatchesPojo.setRejectedMeStatus( jsonObject1.getInt( "RejectedMeStatus" ) );
                                myMatchesPojo.setMsgRemainderStatus( jsonObject1.getInt( "MsgRemainderStatus" ) );
                                myMatchesPojo.setMsgReSpondlater( jsonObject1.getInt( "MsgReSpondlater" ) );
                                myMatchesPojo.setChatRequestReceiveStatus( jsonObject1.getInt( "ChatRequestReceiveStatus" ) );
                                myMatchesPojo.setAcceptedMeStatus( jsonObject1.getInt( "ChatRequestAcceptStatus" ) );
                                myMatchesPojo.setChatRequestSendStatus( jsonObject1.getInt( "ChatRequestSendStatus" ) );
                                myMatchesPojo.setChatColor( jsonObject1.getString( "ChatColor" ) );
                                myMatchesPojo.setInterestMsgColor( jsonObject1.getString( "InterestMsgColor" ) );
                                try {
                                    myMatchesPojo.setFeatured( jsonObject1.getString( "Featuredstatus" ) );
                                }
                                catch (Exception e) {
                                    myMatchesPojo.setFeatured( "0" );
                                }

                                myMatchesPojo.setLatitude( jsonObject1.getString( "Latitude" ) );
                                myMatchesPojo.setLongitude( jsonObject1.getString( "Longitude" ) );

                                Location location1 = new Location( "test" );
                                location1.setLatitude( myMatchesPojo.getLatitude() );
                                location1.setLongitude( myMatchesPojo.getLongitude() );
                                boolean match = center.distanceTo( location1 ) < radius * 1000;
                                if (match) {
                                    quickSearch_pojoArrayList.add( myMatchesPojo );
                                }
                            }
                            // The search criteria extras are mostly empty strings. Only the type,
                            // the viewer, the gender, the coordinates, the radius and the seen
                            // list carry values.
                            Intent intent = new Intent( NearMeAdvancedActivity.this, SearchResult_Activity.class );
                            intent.putExtra( "searchType", "near" );
                            intent.putExtra( "searchid", "" );
                            intent.putExtra( "userid", userId );
                            intent.putExtra( "sex", userGender );
                            intent.putExtra( "fromHieght", "" );
                            intent.putExtra( "toHieght", "" );
                            intent.putExtra( "fromAge", "" );
                            intent.putExtra( "toAge", "" );
                            intent.putExtra( "keywordtype", "" );
                            intent.putExtra( "fragment", "NEAR" );
                            intent.putExtra( "denominationid", "" );
                            intent.putExtra( "maritalstaus", "" );
                            intent.putExtra( "occupationid", "" );
                            intent.putExtra( "educationid", "" );
                            intent.putExtra( "workplaceid", "" );
                            intent.putExtra( "nativeid", "" );
                            intent.putExtra( "intalreadyseen", "" );
                            intent.putExtra( "intphotoselected", "" );
                            intent.putExtra( "sortOrder", "" );
                            intent.putExtra( "intbookmarked", "" );
                            intent.putExtra( "isPhotoSeleted", "" );
                            intent.putExtra( "bodytypeid", "" );
                            intent.putExtra( "familytypeid", "" );
                            intent.putExtra( "Complexionid", "" );
                            intent.putExtra( "annualincomeid", "" );
                            intent.putExtra( "workingid", "" );
                            intent.putExtra( "physicalstatusid", "" );
                            intent.putExtra( "createdbyid", "" );
                            intent.putExtra( "residingtownid", "" );
                            intent.putExtra( "latitudeString", latitudeString );
                            intent.putExtra( "longitudeString", longitudeString );
                            intent.putExtra( "radius", radius );
                            intent.putExtra( "intalreadyContacted", "" );
                            intent.putStringArrayListExtra( "usersSeenArralist", usersSeenArrayList );

                            // The results reach the next screen through a static field, not
                            // through the intent. The object is shared, not copied.
                            SearchResult_Activity.quickSearch_pojoArrayList = quickSearch_pojoArrayList;
                            // This second "sortOrder" put replaces the empty value set earlier, so
                            // the extra is "LoginDate".
                            intent.putExtra( "sortOrder", "LoginDate" );
                            startActivity( intent );
                        }
                        else {
                            if (jsonObject.getString( "Message" ).toLowerCase().contains( getResources().getString( R.string.session ) ))
                                new SessionExpiredDialogClass( NearMeAdvancedActivity.this, jsonObject.getString( "Message" ) );
                            noProfilePopup();
                        }
                    }
                    catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void getError(Call <JsonObject> call, String t) {
                Log.e( "ERROR", t );
            }
        }, call ) );
    }

    @Override
    public void onResume() {
        // The map fragment's lifecycle calls are forwarded alongside the activity's own.
        mapFragment.onResume();
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        mapFragment.onPause();
    }

    @Override
    public void onDestroy() {
        // Dismisses the static loader and clears it, so the 30 s watchdog, if it fires later,
        // throws inside its try instead of touching this activity's dialog.
        if (mDialogLoading1 != null) {
            mDialogLoading1.dismiss();
            mDialogLoading1 = null;
        }
        super.onDestroy();
        mapFragment.onDestroy();
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        mapFragment.onLowMemory();
    }

    /**
     * Drops the last chars characters. chars must be between 0 and str.length(), or substring
     * throws. For example, ("76.123456789", 2) gives "76.1234567".
     */
    public static String removeLastChars(String str, int chars) {
        return str.substring( 0, str.length() - chars );
    }

    /**
     * Opens a new bottom sheet with a horizontal pager of profile cards, starting at position. The
     * adapter receives the same list object the activity keeps, so callback positions index
     * quickSearch_pojoArrayList directly. PagerSnapHelper makes each swipe settle on one card.
     */
    private void popupMarkerClick(ArrayList <QuickSearch_Pojo> quickSearch_pojo, int position) {
        final BottomSheetDialog mBottomSheetDialog = new BottomSheetDialog(NearMeAdvancedActivity.this);
        View bottomSheetView = NearMeAdvancedActivity.this.getLayoutInflater().inflate(R.layout.bottom_dialogue_location_details, null);
        // The field is replaced on every call, so nextProfile and previousProfile act on the most
        // recently opened sheet.
        linearRecycler = bottomSheetView.findViewById(R.id.linearRecycler);
        PagerSnapHelper snapHelper = new PagerSnapHelper();
        snapHelper.attachToRecyclerView(linearRecycler);
        mBottomSheetDialog.setContentView(bottomSheetView);

        NearMeHorizontalPopupAdapter adapter = new NearMeHorizontalPopupAdapter(NearMeAdvancedActivity.this, quickSearch_pojo, position, userGender);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(NearMeAdvancedActivity.this, LinearLayoutManager.HORIZONTAL, false) {
            @Override
            public boolean canScrollHorizontally() {
                return true;
            }
        };
        linearRecycler.setLayoutManager(linearLayoutManager);
        linearRecycler.setAdapter(adapter);
        // Jumps straight to the tapped profile's card without a scroll animation.
        linearRecycler.getLayoutManager().scrollToPosition(position);
        mBottomSheetDialog.show();
    }

    @Override
    public void nextProfile(int position) {
        // Moves one card forward in response to the adapter's next-profile callback.
        linearRecycler.scrollToPosition(position + 1);
    }

    @Override
    public void previousProfile(int position) {
        // Moves one card back in response to the adapter's previous-profile callback.
        linearRecycler.scrollToPosition(position - 1);
    }

    /**
     * Fetches one partner's details, decrypts the photo paths into the photo lists, and opens
     * GalleryViewPhotos with all of them when the status details allow viewing. When none of the
     * three allowing cases matches, nothing is shown.
     */
    public void partnerDetailsAPI(String partenerId) {
        Retrofit_Helper retrofit_helper = new Retrofit_Helper();
        Call <JsonObject> call = retrofit_helper.getRetrofitBuilder(sessionId).partnerDetails(userId, partenerId, "not profile");
        call.clone().enqueue( new ResponseHandler(false, NearMeAdvancedActivity.this, new ResponseCallback() {
            @Override
            public void getResponse(int resId, Response <JsonObject> response) {
                if (response != null) {
                    Log.d("Response", response.body().toString());
                    try {
                        // All four lists are cleared first, so photos from a previous partner
                        // never carry over.
                        AlbumPicArraylist.clear();
                        FamilyAlbumPicArraylist.clear();
                        allPicArraylist.clear();
                        ProfilePicArraylist.clear();

                        String strResponse = response.body().toString();
                        JSONObject jsonObject = new JSONObject(strResponse);
                        if (jsonObject.getString("ErrorCode").equals("0")) {
                            JSONObject jsonObjectData = jsonObject.getJSONObject("Data");
                            // userImage comes from the top-level "Image" key. The photo paths
                            // below come from Data.Images.
                            userImage = HelperClass.decryptMsg(jsonObject.getString("Image"));
                            jsonObjectImages = jsonObjectData.getJSONObject("Images");
                            profileImage = HelperClass.decryptMsg(jsonObjectImages.getString("ProfilePhoto"));
                            // The profile photo is inserted first in its just-cleared list, so it
                            // leads the gallery list. For example, one profile photo, two album
                            // photos and one family photo give a gallery of 4 in that order.
                            ProfilePicArraylist.add(0, profileImage);
                            allPicArraylist.addAll(ProfilePicArraylist);

                            JSONArray jPictureArray = jsonObjectImages.getJSONArray("AlbumPhoto");
                            if (jPictureArray.length() > 0) {
                                for (int i = 0; i < jPictureArray.length(); i++) {
                                    AlbumPicArraylist.add(HelperClass.decryptMsg(jPictureArray.getString(i)));
                                }
                                allPicArraylist.addAll(AlbumPicArraylist);
                            }
                            JSONArray jPictureArrayFamily = jsonObjectImages.getJSONArray("FamilyPhoto");
                            if (jPictureArrayFamily.length() > 0) {
                                for (int i = 0; i < jPictureArrayFamily.length(); i++) {
                                    FamilyAlbumPicArraylist.add(HelperClass.decryptMsg(jPictureArrayFamily.getString(i)));
                                }
                                allPicArraylist.addAll(FamilyAlbumPicArraylist);
                            }

                            jsonObjectStatusDetails = jsonObjectData.getJSONObject("StatusDetails");

                            try {
                                // The gallery opens in three cases: photos not restricted
                                // ("False") with PasswordStatus 0; a password both received and
                                // set (1 and 1); or visibility "True" with ProposalStatus "Yes".
                                // Key lookups that throw are caught here, so no gallery opens.
                                if (jsonObjectStatusDetails.getString("PhotoVisibleOptionStatus").equalsIgnoreCase("False") && jsonObjectStatusDetails.getInt("PasswordStatus") == 0) {
                                    Intent in = new Intent(NearMeAdvancedActivity.this, GalleryViewPhotos.class);
                                    in.putExtra("imageList", allPicArraylist);
                                    Log.d("ttt", "getResponse: image array size : "+allPicArraylist.size());
                                    startActivity(in);
                                } else if (jsonObjectStatusDetails.getInt("PasswordReceivedStatus") == 1 && jsonObjectStatusDetails.getInt("PasswordStatus") == 1) {
                                    Intent in = new Intent(NearMeAdvancedActivity.this, GalleryViewPhotos.class);
                                    in.putExtra("imageList", allPicArraylist);
                                    Log.d("ttt", "getResponse: image array size : "+allPicArraylist.size());
                                    startActivity(in);
                                } else if (jsonObjectStatusDetails.getString("PhotoVisibleOptionStatus").equalsIgnoreCase("True") && jsonObjectStatusDetails.getString("ProposalStatus").equalsIgnoreCase("Yes")) {
                                    Intent in = new Intent(NearMeAdvancedActivity.this, GalleryViewPhotos.class);
                                    in.putExtra("imageList", allPicArraylist);
                                    Log.d("ttt", "getResponse: image array size : "+allPicArraylist.size());
                                    startActivity(in);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                        } else {
                            // A non-zero ErrorCode only triggers the session-expired dialog when
                            // the message matches; otherwise it is ignored silently.
                            if (jsonObject.getString("Message").toLowerCase().contains(getResources().getString(R.string.session)))
                                new SessionExpiredDialogClass(NearMeAdvancedActivity.this, jsonObject.getString("Message"));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
            @Override
            public void getError(Call <JsonObject> call, String t) {
                Log.e("ERROR", t);
            }
        },call));
    }

    /**
     * position indexes quickSearch_pojoArrayList, which is the list the adapter was given. Type
     * "FM" gets the membership-verification sheet; every other type goes to showdetail.
     */
    @Override
    public void fullProfile(int position, Drawable drawable) {
        if (type.equals("FM")) {
            popUpWindow_FM_profile( quickSearch_pojoArrayList.get( position ) );
        }
        else {
            showdetail( position,drawable );
        }
    }

    /**
     * Type "HD" gets the hidden-profile message. Otherwise the partner details screen opens.
     */
    private void showdetail(int position, Drawable drawable) {
        if (type.equals( "HD" )) {
            hiddenpopup();
        }
        else {
            Intent intent = new Intent( this, PartnerProfileDetails_Activity.class );
            intent.putExtra( "userid", quickSearch_pojoArrayList.get( position ).getUserId() );
            intent.putExtra( "position", position );
            // The tapped card's image goes through the static Constant.delayedImg, since a
            // Drawable cannot be put into the intent.
            Constant.delayedImg=drawable;
            // The last DelayedPicObj argument is true when PasswordStatus is "1" or
            // PhotoVisibleOptionStatus is "True", ignoring case and surrounding spaces.
            intent.putExtra( "initImage",new DelayedPicObj(quickSearch_pojoArrayList.get( position ).getFullName(),
                    quickSearch_pojoArrayList.get( position ).getLogindate(),
                    quickSearch_pojoArrayList.get( position ).getUsername(),
                    quickSearch_pojoArrayList.get( position ).getPasswordStatus().equals("1") || quickSearch_pojoArrayList.get( position ).getPhotoVisibleOptionStatus().trim().equalsIgnoreCase("True")));

            // Request code 1 marks results coming back from the details screen.
            startActivityForResult( intent, 1 );
        }
    }

    /**
     * Modal message telling a hidden-profile user that profiles cannot be viewed. OK and the close
     * icon only dismiss it.
     */
    private void hiddenpopup() {
        final Dialog MyDialog = new Dialog( NearMeAdvancedActivity.this );
        MyDialog.requestWindowFeature( Window.FEATURE_NO_TITLE );
        View layout = LayoutInflater.from( NearMeAdvancedActivity.this ).inflate( R.layout.expired_member_upgrade_popup, null );
        ImageView imgcanc = layout.findViewById( R.id.closeEP );
        LiveButton btsubmitns = layout.findViewById( R.id.submitbtep );
        btsubmitns.setText( "OK" );

        TextView messagetxt = layout.findViewById( R.id.sorrytxtEP );
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            messagetxt.setText( Html.fromHtml( "You can't view this profile,since your profile is hidden.", Html.FROM_HTML_MODE_LEGACY ) );
        }
        else {
            messagetxt.setText( Html.fromHtml( "You can't view this profile,since your profile is hidden." ) );
        }

        btsubmitns.setOnClickListener( view -> MyDialog.dismiss() );
        imgcanc.setOnClickListener( view -> MyDialog.dismiss() );
        MyDialog.setContentView( layout );
        MyDialog.show();
        MyDialog.getWindow().setLayout( ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT );
    }

    /**
     * Bottom sheet shown to "FM" users, showing the partner's image and sending the user to the
     * upgrade packages screen. The image is picked in this order: the opposite gender's default
     * image when the profile has none, a protected image when PasswordStatus is "1", an acceptance
     * image when visibility is "True", otherwise the real imagePath. Each choice varies with the
     * viewer's gender.
     */
    private void popUpWindow_FM_profile(QuickSearch_Pojo myMatchesListView) {
        String imagePath = myMatchesListView.getImagepath();

        BottomSheetDialog mBottomSheetDialog = new BottomSheetDialog( this );
        View bottomView = NearMeAdvancedActivity.this.getLayoutInflater().inflate( R.layout.fragment_contact_now_profile_bottom, null );
        Button buDone = bottomView.findViewById( R.id.btButton );
        TextView textDesc = bottomView.findViewById( R.id.textHead );
        TextView textDesc1 = bottomView.findViewById( R.id.textHead1 );
        textDesc.setText( "SORRY!\nYour free membership is under verification!" );
        textDesc1.setVisibility( View.VISIBLE );

        CircleImageView profileImage_1 = bottomView.findViewById( R.id.profileImage_1 );
        // Both default no-image paths count as "no photo". The viewer's gender then picks the
        // default image of the other gender.
        if (imagePath.trim().equals( "https://www.app-host.example/Images/ProfilePhotos/noimgMale.jpg" ) || imagePath.trim().equals( "https://www.app-host.example/Images/ProfilePhotos/noimgFemale.jpg" )) {
            if (userGender.equals( "F" )) {
                Glide.with(this).load( "https://www.app-host.example/Images/ProfilePhotos/noimgMale.jpg" ).placeholder( R.drawable.male_placeholder ).dontAnimate().centerCrop().into( profileImage_1 );
            }
            else {
                Glide.with(this).load( "https://www.app-host.example/Images/ProfilePhotos/noimgFemale.jpg" ).placeholder( R.drawable.female_placeholder ).dontAnimate().centerCrop().into( profileImage_1 );
            }
        }
        else {
            if (myMatchesListView.getPasswordStatus().equals( "1" )) {
                if (userGender.equals( "F" )) {
                    Glide.with(this).load( "https://www.app-host.example/Images/ProfilePhotos/Photoprotectedmale.jpg" ).placeholder( R.drawable.male_placeholder ).dontAnimate().centerCrop().into( profileImage_1 );
                }
                else {
                    Glide.with(this).load( "https://www.app-host.example/Images/ProfilePhotos/Photoprotectedfemale.jpg" ).placeholder( R.drawable.male_placeholder ).dontAnimate().centerCrop().into( profileImage_1 );
                }
            }
            else {
                if (myMatchesListView.getPhotoVisibleOptionStatus().equalsIgnoreCase( "True" )) {
                    if (userGender.equals( "F" )) {
                        Glide.with(this).load( "https://www.app-host.example/Images/ProfilePhotos/Photoacceptancemale.jpg" ).placeholder( R.drawable.male_placeholder ).dontAnimate().centerCrop().into( profileImage_1 );
                    }
                    else {
                        Glide.with(this).load( "https://www.app-host.example/Images/ProfilePhotos/Photoacceptancefemale.jpg" ).placeholder( R.drawable.male_placeholder ).dontAnimate().centerCrop().into( profileImage_1 );
                    }
                }
                else {
                    if (userGender.equals( "F" )) {
                        Glide.with(this).load( imagePath ).placeholder( R.drawable.male_placeholder ).dontAnimate().centerCrop().into( profileImage_1 );
                    }
                    else {
                        Glide.with(this).load( imagePath ).placeholder( R.drawable.female_placeholder ).dontAnimate().centerCrop().into( profileImage_1 );
                    }
                }
            }
            // Visibility is set only in the branch with a real photo. In the default-image branch
            // it keeps whatever the layout defines.
            profileImage_1.setVisibility( View.VISIBLE );
        }
        mBottomSheetDialog.setContentView( bottomView );
        mBottomSheetDialog.show();

        // Done closes the sheet and opens the packages screen with type "up", using the slide-up
        // transition.
        buDone.setOnClickListener( view -> {
            mBottomSheetDialog.dismiss();
            Intent intent1 = new Intent( NearMeAdvancedActivity.this, Register_Packages_Activity.class );
            intent1.putExtra( "userid", userId );
            intent1.putExtra( "type", "up" );
            intent1.putExtra( "case", "case" );
            startActivity( intent1 );
            overridePendingTransition( R.anim.slide_up, R.anim.slide_out );
        } );
    }

    // Opens the partner's photo gallery unless the profile has no photo or its photos are not viewable yet
    @Override
    public void viewImage(String userId, int position, String fullName, String username, Drawable drawable) {
        // A profile showing either default no-image path never opens a gallery.
        if (!(quickSearch_pojoArrayList.get( position ).getImagepath().equals( "https://www.app-host.example/Images/ProfilePhotos/noimgMale.jpg" )) && !(quickSearch_pojoArrayList.get( position ).getImagepath().equals( "https://www.app-host.example/Images/ProfilePhotos/noimgFemale.jpg" ))) {
            // The gallery request is also skipped when photos are "True" with ProposalStatus
            // "nil", or password-protected ("1") with no password received ("0"). Otherwise the
            // partner's details are fetched by the userId stored in the list at position, not by
            // the userId parameter.
            if (!((quickSearch_pojoArrayList.get( position ).getPhotoVisibleOptionStatus().trim().equals( "True" ) && (quickSearch_pojoArrayList.get( position ).getProposalStatus().trim().equals( "nil" ))) || ((quickSearch_pojoArrayList.get( position ).getPasswordStatus().equals( "1" )) && (quickSearch_pojoArrayList.get( position ).getPasswordReceivedStatus().equals( "0" ))))) {
                partnerDetailsAPI(quickSearch_pojoArrayList.get(position).getUserId());
            }
        }
    }

    /**
     * Debounces map taps: a tap is handled only while the flag is clear, and each tap schedules
     * its own reset 2 s later. For example, taps at 0 s and 1 s handle only the first. A tap at
     * 2.5 s is handled, because the reset from the first tap ran at 2 s, and the reset scheduled
     * by the 1 s tap then clears the flag again at 3 s.
     */
    public void buttonBackLogin(LatLng latLng) {
        if (!doubleBackToExitPressedOnce) {
            doubleBackToExitPressedOnce = true;
            mapClick( latLng );
        }
        new Handler().postDelayed( () -> doubleBackToExitPressedOnce = false, 2000 );
    }
    /**
     * Same 2 s debounce as buttonBackLogin, applied to marker taps.
     */
    public void markerClick(Marker marker) {
        if (!markerClick) {
            markerClick = true;
            markerClick2( marker );
        }
        new Handler().postDelayed( () -> markerClick = false, 2000 );
    }

    /**
     * Finds the profile whose userId equals the tapped marker's title and opens the pager at its
     * index. Centre markers carry other titles, so they match nothing. A marker with a null title
     * throws, and the exception is only logged.
     */
    private void markerClick2(Marker marker) {
        try {
            for (int i = 0; i < quickSearch_pojoArrayList.size(); i++) {
                if (marker.getTitle().equals(quickSearch_pojoArrayList.get(i).getUserId())) {
                    popupMarkerClick(quickSearch_pojoArrayList, i);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Makes the tapped point the new centre. It updates the coordinates, center and trimmed
     * strings, clears the map, shows the point's address as the search hint, redraws the marker
     * and circle at the zoom for the current radius, and searches with show=true.
     */
    private void mapClick(LatLng latLng) {
        try {
            latitude = latLng.latitude;
            longitude = latLng.longitude;

            center = new Location( "Test" );
            center.setLatitude( latitude );
            center.setLongitude( longitude );
            if (("" + latitude).length() > 10)
                latitudeString = removeLastChars( ("" + latitude), (("" + latitude).length() - 10) );
            else
                latitudeString = "" + latitude;

            if (("" + longitude).length() > 10)
                longitudeString = removeLastChars( ("" + longitude), (("" + longitude).length() - 10) );
            else
                longitudeString = "" + longitude;

            // Clearing removes the old profile markers too. Until the new response arrives, the
            // map shows only the new centre.
            mMap.clear();
            Location location = new Location( "Test" );
            location.setLatitude( latLng.latitude );
            location.setLongitude( latLng.longitude );
            location.setTime( new Date().getTime() );
            LatLng latLng1 = new LatLng( location.getLatitude(), location.getLongitude() );
            try {
                getPlace( location.getLatitude(), location.getLongitude() );
            }
            catch (IOException e) {
                e.printStackTrace();
            }
            // The marker title is the LatLng's text form, which cannot equal a profile userId.
            MarkerOptions markerOptions = new MarkerOptions().position( latLng1 ).title( latLng1.toString() );
            mMap.addMarker( markerOptions.position( latLng1 ).title( latLng1.toString() ).icon( BitmapDescriptorFactory.fromBitmap( Bitmap.createScaledBitmap( myLocation, 80, 90, true ) ) ) );

            mMap.addCircle( new CircleOptions().center( latLng1 ).radius( radius * 1000 ).strokeWidth( 3 ).strokeColor( Color.BLUE ).fillColor( 0x310000FF ) );

            switch (radius) { // zoom level that fits the selected radius
                case 10:
                    zoom = 11.0f;
                    break;
                case 15:
                    zoom = 10.7f;
                    break;
                case 20:
                    zoom = 10.4f;
                    break;
                case 25:
                    zoom = 10.1f;
                    break;
                case 30:
                    zoom = 9.8f;
                    break;
                case 35:
                    zoom = 9.5f;
                    break;
                case 40:
                    zoom = 9.3f;
                    break;
                case 45:
                    zoom = 9.2f;
                    break;
                case 50:
                    zoom = 9.0f;
                    break;
            }
            mMap.animateCamera( CameraUpdateFactory.newLatLngZoom( latLng1, zoom ) );
            getNearMeSearch( true );
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shared loader dialog. show=true builds a new dialog and replaces the static reference, and
     * show=false dismisses whichever dialog the reference holds. Exceptions, such as a null
     * window, are only logged.
     */
    public static void showLoading1(Context context, boolean show) {
        try {
            if (show) {
                mDialogLoading1 = new Dialog(context);
                // On API 21 and later a transparent window with an animated loader is used. Older
                // devices get a plain white loader layout.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    mDialogLoading1.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    mDialogLoading1.getWindow().setBackgroundDrawable(
                            new ColorDrawable(Color.TRANSPARENT));
                    mDialogLoading1.setContentView(R.layout.progressbarloader);
                    // Starts the loader animation only when the image has a drawable. The cast
                    // requires that drawable to be Animatable.
                    if (((ImageView) mDialogLoading1.findViewById(R.id.chavara)).getDrawable() != null)
                        ((Animatable) ((ImageView) mDialogLoading1
                                .findViewById(R.id.chavara)).getDrawable())
                                .start();
                    mDialogLoading1.setCancelable(false);
                    mDialogLoading1.show();
                }
                else {
                    mDialogLoading1.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    mDialogLoading1.getWindow().setBackgroundDrawable(
                            new ColorDrawable(Color.WHITE));
                    mDialogLoading1.setContentView(R.layout.defaultprogressloader);
                    mDialogLoading1.show();
                    mDialogLoading1.setCancelable(false);
                }
            }
            else {
                // A false call before any true call, or after onDestroy has cleared the reference,
                // does nothing.
                if (mDialogLoading1 != null)
                    mDialogLoading1.dismiss();
            }
        }
        catch (Exception e) { e.printStackTrace();}
    }
}
