package com.caltabex.pharmatool.util;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Marker;

/**
 * Layout around the movement map that knows which marker's info window is open and the view
 * shown for it, so the buttons of that window (see OnInfoWindowElemTouchListener) act for the
 * right marker. The maps host of this build shows the info window as a live view above its
 * marker, so touches reach the window's buttons through the normal view tree.
 */
public class MapWrapperLayout extends RelativeLayout {
    private GoogleMap map;
    /** Distance in pixels from the marker's point up to the bottom edge of its info window. */
    private int bottomOffsetPixels;
    private Marker marker;
    private View infoWindow;

    public MapWrapperLayout(Context context) {
        super(context);
    }

    public MapWrapperLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MapWrapperLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void init(GoogleMap map, int bottomOffsetPixels) {
        this.map = map;
        this.bottomOffsetPixels = bottomOffsetPixels;
    }

    /**
     * Called from the map's info window adapter with the marker and the view it returns.
     */
    public void setMarkerWithInfoWindow(Marker marker, View infoWindow) {
        this.marker = marker;
        this.infoWindow = infoWindow;
    }
}
