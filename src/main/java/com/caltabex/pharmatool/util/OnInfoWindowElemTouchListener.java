package com.caltabex.pharmatool.util;

import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.View;

import com.google.android.gms.maps.model.Marker;

/**
 * Touch listener for a view inside a map info window (see MapWrapperLayout). A press that is
 * released over the view counts as a click on it, for the marker the window is showing. While
 * pressed, the view takes the pressed background when one is given, and the info window is
 * redrawn so the map shows it.
 */
public abstract class OnInfoWindowElemTouchListener implements View.OnTouchListener {
    private final View view;
    private final Drawable bgDrawableNormal;
    private final Drawable bgDrawablePressed;
    private Marker marker;
    private boolean pressed = false;

    public OnInfoWindowElemTouchListener(View view, Drawable bgDrawableNormal, Drawable bgDrawablePressed) {
        this.view = view;
        this.bgDrawableNormal = bgDrawableNormal;
        this.bgDrawablePressed = bgDrawablePressed;
    }

    public void setMarker(Marker marker) {
        this.marker = marker;
    }

    @Override
    public boolean onTouch(View vv, MotionEvent event) {
        boolean inside = event.getX() >= 0 && event.getX() <= view.getWidth()
                && event.getY() >= 0 && event.getY() <= view.getHeight();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (inside)
                    setPressed(true);
                break;
            case MotionEvent.ACTION_UP:
                boolean wasPressed = pressed;
                setPressed(false);
                if (wasPressed && inside)
                    onClickConfirmed(view, marker);
                break;
            case MotionEvent.ACTION_MOVE:
                if (!inside)
                    setPressed(false);
                break;
            case MotionEvent.ACTION_CANCEL:
                setPressed(false);
                break;
            default:
                break;
        }
        return false;
    }

    private void setPressed(boolean isPressed) {
        if (pressed == isPressed)
            return;
        pressed = isPressed;
        Drawable background = isPressed ? bgDrawablePressed : bgDrawableNormal;
        if (background != null)
            view.setBackground(background);
        // The map draws the info window once as a picture; showing it again redraws the change.
        if (marker != null && background != null)
            marker.showInfoWindow();
    }

    /**
     * The view was clicked while the info window of the given marker was showing.
     */
    protected abstract void onClickConfirmed(View v, Marker marker);
}
