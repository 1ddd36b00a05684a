package com.tencent.map.geolocation;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the Tencent location SDK (a device service that cannot run here), written from its callers.
 * The position comes from system properties: stub.location.latitude and stub.location.longitude (degrees, GCJ-02),
 * and optionally stub.location.province, .city, .district, .cityCode, .address. Each request is answered once, later,
 * on the given looper (else the caller's, else the main one): with that position and ERROR_OK, or with ERROR_UNKNOWN
 * when no position is set. The position never moves, so continuous updates report it once.
 */
public class TencentLocationManager {
    private static TencentLocationManager instance;
    private final Map<Looper, Handler> updates = new HashMap<>();

    public static TencentLocationManager getInstance(Context context) {
        if (instance == null) {
            instance = new TencentLocationManager();
        }
        return instance;
    }

    /**
     * Does nothing, so locating works whether or not agreement was given, while the SDK needs
     * agreement before it locates.
     */
    public static void setUserAgreePrivacy(boolean agree) {
    }

    public int requestSingleFreshLocation(TencentLocationRequest request, TencentLocationListener listener, Looper looper) {
        report(new Handler(looper != null ? looper : callerLooper()), listener);
        // Always 0, success; the SDK's call can return other codes, such as for a wrong key.
        return 0;
    }

    public int requestLocationUpdates(TencentLocationRequest request, TencentLocationListener listener) {
        Handler handler = updates.get(callerLooper());
        if (handler == null) {
            handler = new Handler(callerLooper());
            updates.put(callerLooper(), handler);
        }
        report(handler, listener);
        return 0;
    }

    public void removeUpdates(TencentLocationListener listener) {
        for (Handler handler : updates.values()) {
            handler.removeCallbacksAndMessages(listener);
        }
    }

    private static Looper callerLooper() {
        return Looper.myLooper() != null ? Looper.myLooper() : Looper.getMainLooper();
    }

    /**
     * Only onLocationChanged is ever called; the SDK also reports provider status through
     * onStatusUpdate.
     */
    private static void report(Handler handler, TencentLocationListener listener) {
        handler.postAtTime(() -> {
            String latitude = System.getProperty("stub.location.latitude");
            String longitude = System.getProperty("stub.location.longitude");
            if (latitude == null || longitude == null) {
                listener.onLocationChanged(null, TencentLocation.ERROR_UNKNOWN,
                        "no position is set (stub.location.latitude, stub.location.longitude)");
            } else {
                listener.onLocationChanged(new SetLocation(Double.parseDouble(latitude), Double.parseDouble(longitude)),
                        TencentLocation.ERROR_OK, "OK");
            }
        }, listener, android.os.SystemClock.uptimeMillis());
    }

    private static class SetLocation implements TencentLocation {
        private final double latitude;
        private final double longitude;

        SetLocation(double latitude, double longitude) {
            this.latitude = latitude;
            this.longitude = longitude;
        }

        private static String part(String name) {
            return System.getProperty("stub.location." + name, "");
        }

        @Override
        public String getAddress() {
            return part("address");
        }

        @Override
        public String getProvince() {
            return part("province");
        }

        @Override
        public String getCity() {
            return part("city");
        }

        @Override
        public String getDistrict() {
            return part("district");
        }

        @Override
        public String getCityCode() {
            return part("cityCode");
        }

        @Override
        public double getLatitude() {
            return latitude;
        }

        @Override
        public double getLongitude() {
            return longitude;
        }
    }
}
