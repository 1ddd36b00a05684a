/*
 * Accepts the Tencent map and location SDK privacy terms, then creates the Tencent location
 * manager and stores it on BaseApplication, where TencentLocationController reads it.
 */
package app.map.location;

import android.content.Context;

import com.soltatro.library.app.BaseApplication;
import com.tencent.map.geolocation.TencentLocationManager;
import com.tencent.tencentmap.mapsdk.maps.TencentMapInitializer;

/**
 * 腾迅地图SDK初始化统一地方
 */
public class MapSdkInitializer {

    /**
     * 初始化腾迅地图相关SDK
     */
    public static void init(Context context) {
        //地图SDK相关，同意隐私政策
        TencentMapInitializer.setAgreePrivacy(true);
        TencentLocationManager.setUserAgreePrivacy(true);

        BaseApplication.getInstance().setLocationManager(TencentLocationManager.getInstance(context));

    }

}
