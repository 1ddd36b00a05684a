package com.tencent.tencentmap.mapsdk.maps;

/**
 * Stand-in for the Tencent map SDK (a renderer that cannot run here), written from its callers: the privacy consent call.
 */
public class TencentMapInitializer {
    /**
     * Nothing is recorded here; the SDK requires this consent before it shows a map.
     */
    public static void setAgreePrivacy(boolean agree) {
    }
}
