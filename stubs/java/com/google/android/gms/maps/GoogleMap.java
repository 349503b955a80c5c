/*
 * Stand-in for Play services maps: the map a SupportMapFragment hands over. It keeps what the app
 * puts on it (markers, circles, the camera) and calls the app's listeners; it draws nothing, as a
 * map is a renderer that needs Google Play services.
 */
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.Circle;
import com.google.android.gms.maps.model.CircleOptions;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.List;

public final class GoogleMap {

    public interface OnMapClickListener {
        void onMapClick(LatLng latLng);
    }

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    private final List<Marker> markers = new ArrayList<>();
    private final List<Circle> circles = new ArrayList<>();
    private CameraUpdate camera;
    private OnMapClickListener mapClickListener;
    private OnMarkerClickListener markerClickListener;

    GoogleMap() {
    }

    public Marker addMarker(MarkerOptions options) {
        Marker m = new Marker(options.getPosition(), options.getTitle());
        markers.add(m);
        return m;
    }

    public Circle addCircle(CircleOptions options) {
        Circle c = new Circle(options.getCenter(), options.getRadius());
        circles.add(c);
        return c;
    }

    public void animateCamera(CameraUpdate update) {
        camera = update;
    }

    public void clear() {
        markers.clear();
        circles.clear();
    }

    public void setOnMapClickListener(OnMapClickListener listener) {
        mapClickListener = listener;
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        markerClickListener = listener;
    }
}
