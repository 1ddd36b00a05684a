package com.tencent.map.geolocation;

/**
 * Stand-in for the Tencent location SDK (a device service that cannot run here), written from its callers.
 */
public interface TencentLocationListener {
    void onLocationChanged(TencentLocation location, int error, String reason);

    void onStatusUpdate(String provider, int status, String desc);
}
