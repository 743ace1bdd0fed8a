// Stand-in for Google Maps' GoogleMap (play-services-maps; there is no Maps host here): keeps the
// markers, lines, camera and info window that the app sets, and has the map view of MapFragment
// draw them on a plain background (no map tiles are fetched).
package com.google.android.gms.maps;

import android.view.View;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.Polyline;
import com.google.android.gms.maps.model.PolylineOptions;

import java.util.ArrayList;
import java.util.List;

public final class GoogleMap implements Marker.Host {
    /** Makes the view shown above a marker whose info window is open. */
    public interface InfoWindowAdapter {
        View getInfoWindow(Marker marker);

        View getInfoContents(Marker marker);
    }

    private final MapView view;
    final List<Marker> markers = new ArrayList<>();
    final List<Polyline> polylines = new ArrayList<>();
    private final UiSettings uiSettings = new UiSettings();
    private InfoWindowAdapter infoWindowAdapter;
    LatLng target = new LatLng(0, 0);
    float zoom = 2f;
    Marker infoWindowMarker;

    GoogleMap(MapView view) {
        this.view = view;
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(this, options);
        markers.add(marker);
        view.invalidate();
        return marker;
    }

    public Polyline addPolyline(PolylineOptions options) {
        Polyline polyline = new Polyline(options);
        polylines.add(polyline);
        view.invalidate();
        return polyline;
    }

    /** Moves the camera at once: the view has no animation. */
    public void animateCamera(CameraUpdate update) {
        if (update.bounds != null) {
            target = update.bounds.getCenter();
            zoom = view.zoomToFit(update.bounds, update.padding);
        } else {
            if (update.target != null) target = update.target;
            if (update.zoom != null) zoom = Math.max(0f, Math.min(21f, update.zoom));
        }
        view.requestLayout();
        view.invalidate();
    }

    /** Removes every marker, line and info window. */
    public void clear() {
        markers.clear();
        polylines.clear();
        showInfoWindow(null);
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    /** Turns map positions into points of the map view. */
    public Projection getProjection() {
        return new Projection(view);
    }

    public void setInfoWindowAdapter(InfoWindowAdapter adapter) {
        this.infoWindowAdapter = adapter;
    }

    @Override
    public void remove(Marker marker) {
        markers.remove(marker);
        if (infoWindowMarker == marker) showInfoWindow(null);
        view.invalidate();
    }

    @Override
    public boolean isInfoWindowShown(Marker marker) {
        return marker != null && marker == infoWindowMarker;
    }

    /** Shows the adapter's window for the marker (or a window with its title); null hides it. */
    @Override
    public void showInfoWindow(Marker marker) {
        View window = null;
        if (marker != null && infoWindowAdapter != null) {
            window = infoWindowAdapter.getInfoWindow(marker);
            if (window == null) window = infoWindowAdapter.getInfoContents(marker);
        }
        if (window == null && marker != null && marker.getTitle() != null) {
            android.widget.TextView title = new android.widget.TextView(view.getContext());
            title.setText(marker.getTitle());
            title.setBackgroundColor(0xffffffff);
            title.setTextColor(0xff000000);
            title.setPadding(16, 8, 16, 8);
            window = title;
        }
        infoWindowMarker = window != null ? marker : null;
        view.setInfoWindow(window);
    }
}
