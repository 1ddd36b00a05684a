/*
 * Drives the Tencent location SDK for LocationRequester, either for one fresh fix or for periodic
 * updates. start builds a request (continuous mode only) and creates a listener. The listener
 * converts each successful TencentLocation into a MapLocationBean for callback.handleLocation, and
 * reports errors through onLocationUnavailable. start then registers the listener with the
 * location manager held by BaseApplication, creating that manager if none is set. stop unregisters
 * the listener in continuous mode.
 */
package app.map.location.listener;

import android.os.Looper;

import androidx.annotation.NonNull;

import app.map.location.LocationRequester;
import com.soltatro.framework.message.bean.MapLocationBean;
import com.soltatro.library.app.BaseApplication;
import com.ruking.frame.library.utils.Logger;
import com.tencent.map.geolocation.TencentLocation;
import com.tencent.map.geolocation.TencentLocationListener;
import com.tencent.map.geolocation.TencentLocationManager;
import com.tencent.map.geolocation.TencentLocationRequest;

/**
 * 腾讯定位控制器
 */
public class TencentLocationController implements LocationController {

    /**
     * Kept between start and stop because removeUpdates needs the same listener instance that was
     * registered.
     */
    private TencentLocationListener listener;
    private final LocationRequester callback;
    private final int intervalMillis;
    private final boolean singleFix;
    
    
    public TencentLocationController(LocationRequester callback, int intervalMillis, boolean singleFix) {
        this.callback = callback;
        this.intervalMillis = intervalMillis;
        this.singleFix = singleFix;
    }

    @Override
    public void stop() {
        // In single-fix mode nothing is unregistered here, and before start nothing has been
        // registered, so the null check skips the call.
        if(!singleFix && listener != null) {
            BaseApplication.getInstance().getLocationManager().removeUpdates(listener);
        }
    }

    @Override
    public void start() {
        // Stays null for a single fix; that path passes null itself and never reads request.
        TencentLocationRequest request = null;
        if (!singleFix) {
            request = TencentLocationRequest.create();
            request.setInterval(intervalMillis);
            request.setRequestLevel(3);
            request.setAllowGPS(true);
            request.setIndoorLocationMode(true);
        }

        listener = new TencentLocationListener() {
            //定位结果回调
            @Override
            public void onLocationChanged(TencentLocation tencentLocation, int error, String reason) {
                // Any code other than ERROR_OK is logged with its reason and turned into
                // onLocationUnavailable; the listener is not removed.
                if (error == TencentLocation.ERROR_OK) {
                    MapLocationBean mapLocation = toMapLocationBean(tencentLocation);
                    callback.handleLocation(mapLocation);
                } else {
                    Logger.e("demo", "fail_reason：" + reason);
                    callback.onLocationUnavailable();
                }
            }
            //当 Provider 的状态发生更改时的回调
            @Override
            public void onStatusUpdate(String provider, int status, String desc) {
            }
        };

        //启动位置监听
        if(singleFix) {
            // Creates the manager from the application context when MapSdkInitializer.init has not
            // stored one yet.
            if(BaseApplication.getInstance().getLocationManager() == null) {
                BaseApplication.getInstance().setLocationManager(TencentLocationManager.getInstance(BaseApplication.getInstance().getApplicationContext()));
            }
            // The main looper makes the callback run on the UI thread, so the subclass's
            // onLocation can update views directly.
            BaseApplication.getInstance().getLocationManager().requestSingleFreshLocation(null, listener, Looper.getMainLooper());
        } else {
            if(BaseApplication.getInstance().getLocationManager() == null) {
                BaseApplication.getInstance().setLocationManager(TencentLocationManager.getInstance(BaseApplication.getInstance().getApplicationContext()));
            }
            BaseApplication.getInstance().getLocationManager().requestLocationUpdates(request, listener);
        }
    }


    /**
     * Copies the address parts, city code and coordinates from the SDK result into a new
     * MapLocationBean; the result is never null.
     */
    private @NonNull MapLocationBean toMapLocationBean(TencentLocation tencentLocation) {
        MapLocationBean mapLocation = new MapLocationBean();
        mapLocation.setAddress(tencentLocation.getAddress());
        mapLocation.setProvince(tencentLocation.getProvince());
        mapLocation.setCity(tencentLocation.getCity());
        mapLocation.setDistrict(tencentLocation.getDistrict());
        mapLocation.setCityCode(tencentLocation.getCityCode());
        mapLocation.setAdCode(tencentLocation.getCityCode());
        mapLocation.setLatitude(tencentLocation.getLatitude());
        mapLocation.setLongitude(tencentLocation.getLongitude());

        return  mapLocation;
    }
}
