package com.tencent.tencentmap.mapsdk.maps.model;

/**
 * Stand-in for the Tencent map SDK (a renderer that cannot run here), written from its callers: how a marker is to look.
 */
public class MarkerOptions {

    /**
     * The position and all the options are dropped here; the SDK keeps them for the marker.
     */
    public MarkerOptions(LatLng position) {
    }

    public MarkerOptions draggable(boolean draggable) {
        return this;
    }

    public MarkerOptions zIndex(float zIndex) {
        return this;
    }

    public MarkerOptions anchor(float u, float v) {
        return this;
    }

    public MarkerOptions flat(boolean flat) {
        return this;
    }

    public MarkerOptions icon(BitmapDescriptor icon) {
        return this;
    }
}
