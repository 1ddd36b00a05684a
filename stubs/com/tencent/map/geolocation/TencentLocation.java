package com.tencent.map.geolocation;

/**
 * Stand-in for the Tencent location SDK (a device service that cannot run here), written from its callers: one position fix.
 */
public interface TencentLocation {
    int ERROR_OK = 0;
    /** No position is available: none is set (see {@link TencentLocationManager}). */
    int ERROR_UNKNOWN = 404;

    String getAddress();

    String getProvince();

    String getCity();

    String getDistrict();

    String getCityCode();

    double getLatitude();

    double getLongitude();
}
