// Stand-in for Google Maps' OnMapReadyCallback (the maps host is a stand-in here).
package com.google.android.gms.maps;

public interface OnMapReadyCallback {
    void onMapReady(GoogleMap googleMap);
}
