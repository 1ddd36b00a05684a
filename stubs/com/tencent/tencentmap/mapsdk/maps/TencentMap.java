package com.tencent.tencentmap.mapsdk.maps;

import com.tencent.tencentmap.mapsdk.maps.model.Marker;
import com.tencent.tencentmap.mapsdk.maps.model.MarkerOptions;

/**
 * Stand-in for the Tencent map SDK (a renderer that cannot run here), written from its callers: takes the camera moves and
 * markers that callers give and draws none of them, so no marker is ever clicked.
 */
public class TencentMap {

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    public Marker addMarker(MarkerOptions options) {
        return new Marker();
    }

    public void clearAllOverlays() {
    }

    public void moveCamera(CameraUpdate update) {
    }

    public void setMyLocationEnabled(boolean enabled) {
    }

    /**
     * The listener is dropped here, so it is never called; the SDK calls it on each marker tap.
     */
    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
    }
}
