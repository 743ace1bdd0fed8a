// Stand-in for Google Maps' Projection (the maps host is a stand-in here): map positions as
// points of the stand-in map view, for the camera the map has now.
package com.google.android.gms.maps;

import android.graphics.Point;
import android.graphics.PointF;

import com.google.android.gms.maps.model.LatLng;

public final class Projection {
    private final MapView view;

    Projection(MapView view) {
        this.view = view;
    }

    public Point toScreenLocation(LatLng location) {
        PointF p = view.toScreen(location);
        return new Point(Math.round(p.x), Math.round(p.y));
    }
}
