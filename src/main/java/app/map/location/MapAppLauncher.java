/*
 * Opens the Amap or Baidu Map app with a route to a given point. Whether an app is installed is
 * checked by package name through the package manager. Each launch builds that app's route URI and
 * starts a VIEW intent bound to its package, returning false if anything throws. Coordinates come
 * in as GCJ-02: Amap receives them unchanged, while Baidu Map's pass through gcjToBd first.
 */
package app.map.location;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import com.soltatro.library.app.BaseApplication;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

/**
 * 调用导航APP
 */
public class MapAppLauncher {

    private final static String BAIDU_PACKAGE   = "com.baidu.BaiduMap";
    private final static String AMAP_PACKAGE    = "com.autonavi.minimap";
    
    public static boolean isBaiduMapInstalled() {
        return isAppInstalled(BAIDU_PACKAGE);
    }

    public static boolean isAmapInstalled() {
        return isAppInstalled(AMAP_PACKAGE);
    }

    private static boolean isAppInstalled(String packagename) {
        // Asks the package manager, which sees these packages through the manifest's <queries>.
        try {
            BaseApplication.getInstance().getPackageManager().getPackageInfo(packagename, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * 腾迅地图（GCJ-02）坐标系转换百度地图（BD09）坐标系
     */
    public static LatLng gcjToBd(LatLng gcjPoint) {
        // X_PI is π·3000/180, about 52.36. It scales the coordinates inside the small sine and
        // cosine correction terms.
        double X_PI = Math.PI * 3000.0 / 180.0;

        double x = gcjPoint.longitude, y = gcjPoint.latitude;
        // Treats (lng, lat) as a point in the plane. z is its distance from the origin and theta
        // is its angle, and each gets a tiny periodic correction. The point is then rebuilt and
        // shifted by 0.0065 in longitude and 0.006 in latitude.
        double z = Math.sqrt(x * x + y * y) + 0.00002 * Math.sin(y * X_PI);
        double theta = Math.atan2(y, x) + 0.000003 * Math.cos(x * X_PI);
        double bd_lng = z * Math.cos(theta) + 0.0065;
        double bd_lat = z * Math.sin(theta) + 0.006;

        // LatLng takes latitude first, while the math above works on (longitude, latitude), so the
        // order is swapped back here.
        return new LatLng(bd_lat, bd_lng);
    }

    /**
     * 百度地图（BD09）坐标系转换成 腾迅地图（GCJ-02）坐标系
     */
    public static LatLng bdToGcj(LatLng bdPoint) {
        double X_PI = Math.PI * 3000.0 / 180.0;

        // Runs gcjToBd's steps in reverse: the fixed offsets are removed first, then the radius
        // and angle corrections are subtracted.
        double x = bdPoint.longitude - 0.0065, y = bdPoint.latitude - 0.006;
        double z = Math.sqrt(x * x + y * y) - 0.00002 * Math.sin(y * X_PI);
        double theta = Math.atan2(y, x) - 0.000003 * Math.cos(x * X_PI);
        double gcj_lng = z * Math.cos(theta);
        double gcj_lat = z * Math.sin(theta);

        return new LatLng(gcj_lat, gcj_lng);
    }

    /**
     * 调启高德地图导航
     *
     * @param lat   纬度
     * @param lon   经度
     * @param title 地点名称
     */
    public static boolean launchAmap(Context context, double lat, double lon, String title) {

        boolean suc = true;

        try {
            // dlat, dlon and dname carry the destination's latitude, longitude and display name.
            String uri = "amapuri://route/plan?sourceApplication=maxuslife"
                    + "&dlat=" + lat + "&dlon=" + lon + "&dname=" + title
                    + "&dev=0&t=0";

            Intent intent = new Intent("android.intent.action.VIEW");
            intent.setPackage(AMAP_PACKAGE);
            intent.setData(Uri.parse(uri));
            // Throws ActivityNotFoundException if the package has no activity for this URI. That
            // exception, like any other, is caught below and reported as false.
            context.startActivity(intent);

        } catch (Exception e) {
            suc = false;
            e.printStackTrace();
        }

        return suc;
    }

    /**
     * 调启百度地图导航
     *
     * @param lat   纬度
     * @param lon   经度
     * @param title 地点名称
     */
    public static boolean launchBaiduMap(Context context, double lat, double lon, String title) {

        boolean suc = true;

        try {
            // gcj-02 to bd09
            LatLng latLng = gcjToBd(new LatLng(lat, lon));

            String uri = "baidumap://map/direction?mode=driving&"
                    + "&destination=latlng:" + latLng.latitude + "," + latLng.longitude + "|name:" + title;

            Intent intent = new Intent("android.intent.action.VIEW");
            intent.setPackage(BAIDU_PACKAGE);
            intent.setData(Uri.parse(uri));
            context.startActivity(intent);
        } catch (Exception e) {
            suc = false;
            e.printStackTrace();
        }

        return suc;
    }


}
