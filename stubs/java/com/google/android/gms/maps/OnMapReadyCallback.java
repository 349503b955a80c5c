/* Stand-in for Play services maps (com.google.android.gms.maps), which draws its maps through Google Play services on a device. */
package com.google.android.gms.maps;

public interface OnMapReadyCallback {
    void onMapReady(GoogleMap googleMap);
}
