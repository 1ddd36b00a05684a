package com.tencent.tencentmap.mapsdk.maps.model;

import android.view.View;

/**
 * Stand-in for the Tencent map SDK (a renderer that cannot run here), written from its callers.
 */
public class BitmapDescriptorFactory {
    /**
     * The view is ignored here; the SDK draws it into the icon.
     */
    public static BitmapDescriptor fromView(View view) {
        return new BitmapDescriptor();
    }
}
