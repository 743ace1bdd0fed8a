// Stand-in for Google Maps' Marker (the maps host is a stand-in here): a marker that
// GoogleMap.addMarker placed, drawn by the map view of MapFragment.
package com.google.android.gms.maps.model;

public final class Marker {
    /** What a marker asks of the map that holds it. */
    public interface Host {
        void remove(Marker marker);

        void showInfoWindow(Marker marker);

        boolean isInfoWindowShown(Marker marker);
    }

    private static int nextId;

    private final Host host;
    private final String id;
    private final MarkerOptions options;
    private Object tag;

    public Marker(Host host, MarkerOptions options) {
        if (options.position == null) throw new IllegalArgumentException("no position");
        synchronized (Marker.class) {
            this.id = "m" + nextId++;
        }
        this.host = host;
        this.options = options;
    }

    public String getId() {
        return id;
    }

    public LatLng getPosition() {
        return options.position;
    }

    public boolean isVisible() {
        return options.visible;
    }

    public String getTitle() {
        return options.title;
    }

    public BitmapDescriptor getIcon() {
        return options.icon;
    }

    public float getAnchorU() {
        return options.anchorU;
    }

    public float getAnchorV() {
        return options.anchorV;
    }

    public float getRotation() {
        return options.rotation;
    }

    public Object getTag() {
        return tag;
    }

    public void setTag(Object tag) {
        this.tag = tag;
    }

    public void showInfoWindow() {
        host.showInfoWindow(this);
    }

    public boolean isInfoWindowShown() {
        return host.isInfoWindowShown(this);
    }

    public void remove() {
        host.remove(this);
    }
}
