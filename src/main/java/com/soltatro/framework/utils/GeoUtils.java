package com.soltatro.framework.utils;

import com.soltatro.framework.network.bean.house.po.LocationBean;

public class GeoUtils {
    /** 地球半径 */
    private final static double earthRadius = 6378.137;

    /**
     * 计算两个点的距离
     *
     * @param a 点1
     * @param b 点2
     * @return 两点间距离
     * @see #haversineDistance(double lat1, double lon1, double lat2, double lon2)
     */
    public static double distanceBetween(LocationBean a, LocationBean b) {
        if (a == null || b == null) {
            return 0;
        }

        return GeoUtils.haversineDistance(a.getLat(), a.getLng(), b.getLat(), b.getLng());
    }

    /**
     * 使用半正矢公式(Haversine distance)计算两个点的距离
     *
     * @param lat1 a点纬度
     * @param lng1 a点经度
     * @param lat2 b点纬度
     * @param lng2 b点经度
     * @return 两个点之间的距离，传入参数不全，则返回-1
     */
    public static double haversineDistance(double lat1, double lng1, double lat2, double lng2) {
        // A point at exactly (0, 0) counts as missing and gives -1. distanceBetween returns 0 for
        // a null point, so callers see two different "no distance" values.
        if (lat1 == 0 && lng1 == 0 || lat2 == 0 && lng2 == 0) {
            return -1;
        }
        double radLat1 = toRadians(lat1);
        double radLat2 = toRadians(lat2);
        double offsetLat = radLat1 - radLat2;
        double offsetLng = toRadians(lng1) - toRadians(lng2);

        double s = 2 * Math.asin(Math.sqrt(Math.pow(Math.sin(offsetLat / 2), 2) + Math.cos(radLat1) * Math.cos(radLat2) * Math.pow(Math.sin(offsetLng / 2), 2)));
        s = s * earthRadius;
        /* 米为单位 */
        s = s * 10000 / 10;
        return s;
    }

    private static double toRadians(double degree) {
        return degree * Math.PI / 180;
    }

}
