// Stand-in for Google Maps' UiSettings (the maps host is a stand-in here): the map view has no
// gestures, so the setting is only kept.
package com.google.android.gms.maps;

public final class UiSettings {
    private boolean rotateGesturesEnabled = true;

    UiSettings() {
    }

    public void setRotateGesturesEnabled(boolean enabled) {
        this.rotateGesturesEnabled = enabled;
    }
}
