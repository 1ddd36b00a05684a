package com.tencent.tencentmap.mapsdk.maps.model;

/**
 * Stand-in for the Tencent map SDK (a renderer that cannot run here), written from its callers: a marker's icon.
 */
public class BitmapDescriptor {
}
