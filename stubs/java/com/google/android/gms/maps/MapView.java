// Part of the Google Maps stand-in (there is no Maps host here): the view of MapFragment. It draws
// the GoogleMap's lines and markers in Web Mercator around the camera target, on a plain
// background, and places the open info window above its marker.
package com.google.android.gms.maps;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.Polyline;

class MapView extends FrameLayout {
    private static final int BACKGROUND = 0xffe8eee0;
    private final GoogleMap map = new GoogleMap(this);
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float density;
    private View infoWindow;

    MapView(Context context) {
        super(context);
        density = context.getResources().getDisplayMetrics().density;
        setWillNotDraw(false);
        setBackgroundColor(BACKGROUND);
    }

    GoogleMap getMap() {
        return map;
    }

    private double worldSize(float zoom) {
        return 256 * density * Math.pow(2, zoom);
    }

    private static double mercatorX(double longitude) {
        return (longitude + 180) / 360;
    }

    private static double mercatorY(double latitude) {
        double sin = Math.sin(Math.toRadians(Math.max(-85, Math.min(85, latitude))));
        return 0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI);
    }

    PointF toScreen(LatLng point) {
        double world = worldSize(map.zoom);
        float x = (float) ((mercatorX(point.longitude) - mercatorX(map.target.longitude)) * world + getWidth() / 2.0);
        float y = (float) ((mercatorY(point.latitude) - mercatorY(map.target.latitude)) * world + getHeight() / 2.0);
        return new PointF(x, y);
    }

    /** The largest zoom at which the bounds fit in the view less the padding. */
    float zoomToFit(LatLngBounds bounds, int padding) {
        double w = Math.max(1, (getWidth() > 0 ? getWidth() : 320 * density) - 2 * padding);
        double h = Math.max(1, (getHeight() > 0 ? getHeight() : 320 * density) - 2 * padding);
        double dx = Math.abs(mercatorX(bounds.northeast.longitude) - mercatorX(bounds.southwest.longitude));
        double dy = Math.abs(mercatorY(bounds.southwest.latitude) - mercatorY(bounds.northeast.latitude));
        double zoomX = dx > 0 ? Math.log(w / (256 * density * dx)) / Math.log(2) : 21;
        double zoomY = dy > 0 ? Math.log(h / (256 * density * dy)) / Math.log(2) : 21;
        return (float) Math.max(0, Math.min(21, Math.min(zoomX, zoomY)));
    }

    void setInfoWindow(View window) {
        if (infoWindow != null) removeView(infoWindow);
        infoWindow = window;
        if (window != null) {
            if (window.getParent() != null) ((FrameLayout) window.getParent()).removeView(window);
            addView(window, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        }
        invalidate();
    }

    /** Like the real map's surface, it takes all the room its parent offers, also when wrapping its content. */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        setMeasuredDimension(getDefaultSize(getMeasuredWidth(), widthMeasureSpec), getDefaultSize(getMeasuredHeight(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (infoWindow != null && map.infoWindowMarker != null) {
            PointF p = toScreen(map.infoWindowMarker.getPosition());
            infoWindow.setX(p.x - infoWindow.getMeasuredWidth() / 2f);
            infoWindow.setY(p.y - infoWindow.getMeasuredHeight() - 40 * density);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        for (Polyline line : map.polylines) {
            Path path = new Path();
            boolean first = true;
            for (LatLng point : line.getPoints()) {
                PointF p = toScreen(point);
                if (first) path.moveTo(p.x, p.y);
                else path.lineTo(p.x, p.y);
                first = false;
            }
            paint.setColor(line.getColor());
            paint.setStrokeWidth(line.getWidth());
            canvas.drawPath(path, paint);
        }
        paint.setStyle(Paint.Style.FILL);
        for (Marker marker : map.markers) {
            if (!marker.isVisible()) continue;
            PointF p = toScreen(marker.getPosition());
            Bitmap icon = marker.getIcon() != null ? marker.getIcon().getBitmap(getContext()) : null;
            canvas.save();
            canvas.rotate(marker.getRotation(), p.x, p.y);
            if (icon != null) {
                canvas.drawBitmap(icon, p.x - marker.getAnchorU() * icon.getWidth(),
                        p.y - marker.getAnchorV() * icon.getHeight(), paint);
            } else {
                // the default marker: a red pin head above the point
                paint.setColor(0xffd32f2f);
                canvas.drawCircle(p.x, p.y - 12 * density, 8 * density, paint);
                canvas.drawLine(p.x, p.y - 12 * density, p.x, p.y, paint);
            }
            canvas.restore();
        }
    }
}
