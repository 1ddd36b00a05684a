package com.tencent.map.geolocation;

/**
 * Stand-in for the Tencent location SDK (a device service that cannot run here), written from its callers: what a caller asks for; the stand-in reports the same set position whatever is asked.
 */
public class TencentLocationRequest {

    public static TencentLocationRequest create() {
        return new TencentLocationRequest();
    }

    /**
     * The setters keep nothing here; the SDK's request keeps each value it is given.
     */
    public TencentLocationRequest setInterval(long intervalMillis) {
        return this;
    }

    public TencentLocationRequest setRequestLevel(int level) {
        return this;
    }

    public TencentLocationRequest setAllowGPS(boolean allow) {
        return this;
    }

    public TencentLocationRequest setIndoorLocationMode(boolean indoor) {
        return this;
    }
}
