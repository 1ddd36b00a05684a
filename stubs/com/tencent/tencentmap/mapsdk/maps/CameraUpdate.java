package com.tencent.tencentmap.mapsdk.maps;

/**
 * Stand-in for the Tencent map SDK (a renderer that cannot run here), written from its callers: a camera move.
 */
public class CameraUpdate {
}
