package com.caltabex.pharmatool.util;

import android.content.Context;
import android.graphics.Point;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Marker;

/**
 * Layout around a map that makes the views of an info window clickable: a map that only shows
 * the info window as a picture gets the touches over it handed to the info window's own views,
 * moved to where the window stands above its marker. A window the map shows as a live view (as
 * the maps stand-in of this build does) gets its touches through the view tree as it is.
 */
public class MapWrapperLayout extends RelativeLayout {
    private GoogleMap map;
    /** Distance in pixels from the marker's anchor point up to the bottom edge of the info window. */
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

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        boolean handled = false;
        if (map != null && marker != null && infoWindow != null && infoWindow.getParent() == null
                && marker.isInfoWindowShown()) {
            // The window is centred above the marker, its bottom edge bottomOffsetPixels above it.
            Point point = map.getProjection().toScreenLocation(marker.getPosition());
            MotionEvent copy = MotionEvent.obtain(ev);
            copy.offsetLocation(-point.x + (infoWindow.getWidth() / 2f),
                    -point.y + infoWindow.getHeight() + bottomOffsetPixels);
            handled = infoWindow.dispatchTouchEvent(copy);
            copy.recycle();
        }
        // Touches the info window does not take still reach the map.
        return handled || super.dispatchTouchEvent(ev);
    }
}
