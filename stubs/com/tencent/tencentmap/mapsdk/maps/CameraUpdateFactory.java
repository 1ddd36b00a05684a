package com.tencent.tencentmap.mapsdk.maps;

import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

/**
 * Stand-in for the Tencent map SDK (a renderer that cannot run here), written from its callers.
 */
public class CameraUpdateFactory {
    /**
     * The target and zoom are ignored here, unlike the SDK.
     */
    public static CameraUpdate newLatLngZoom(LatLng target, float zoom) {
        return new CameraUpdate();
    }
}
