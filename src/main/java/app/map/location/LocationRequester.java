/*
 * Gets the device location, either once or repeatedly, and reports it to a subclass. The
 * constructor creates a TencentLocationController and starts it at once if permissions are held,
 * or after RxPermissions grants them. The controller calls handleLocation for each fix, which
 * caches the fix before calling onLocation, and it calls onLocationUnavailable on failure. A
 * denial is saved in CacheManager2, after which later instances skip the prompt and report
 * unavailability immediately. stop ends continuous updates.
 */
package app.map.location;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;

import app.init.AppConfig;
import app.map.location.listener.LocationController;
import app.map.location.listener.TencentLocationController;
import frame.base.app.widget.dialog.ConfirmDialog;
import com.soltatro.framework.cache.CacheManager2;
import com.soltatro.framework.cache.LocationCache;
import com.soltatro.framework.message.bean.MapLocationBean;
import com.soltatro.framework.utils.PermissionUtils;
import com.soltatro.framework.utils.SettingsLauncher;

import com.tbruyelle.rxpermissions2.RxPermissions;
import io.reactivex.functions.Consumer;

import org.jetbrains.annotations.NotNull;

/**
 * 定位功能
 */
public abstract class LocationRequester {

    /**
     * Shared with LocationPermissionHelper. If even one entry is denied, both permissions are
     * requested.
     */
    public static final String[] locationPermissions = new String[] {
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION
    };


    /**
     * Stays null when the constructor gets a null context; in that case nothing starts and stop
     * does nothing.
     */
    private LocationController controller;

    /**
     *
     * @param context 上下文
     */
    @SuppressLint("CheckResult")
    public LocationRequester(Context context) {
        // Requests a single fix. The 2000 interval is passed along, but the controller uses the
        // interval only for continuous updates.
        this(context, true, 2000);
    }

    /**
     *
     * @param context 上下文
     * @param intervalMillis 定位间隔时间
     */
    @SuppressLint("CheckResult")
    public LocationRequester(Context context, int intervalMillis) {
        // Requests continuous updates every intervalMillis until stop is called.
        this(context, false, intervalMillis);
    }

    /**
     *
     * @param context 上下文
     * @param singleFix 仅仅定位一次
     * @param intervalMillis 定位间隔时间
     */
    @SuppressLint("CheckResult")
    private LocationRequester(Context context, boolean singleFix, int intervalMillis) {
        if (context != null) {
            controller = new TencentLocationController(this, intervalMillis, singleFix);
            // 需要权限申请
            if (PermissionUtils.anyPermissionDenied(context, locationPermissions)) {
                // 用户已经拒绝过了，不再申请
                if (CacheManager2.getInstance().isLocationPermissionRefused()) {
                    onLocationUnavailable();
                } else {
                    // The context is cast to Activity here. Callers must pass an Activity whenever
                    // permission is still missing and has not been refused before.
                    new RxPermissions((Activity) context)
                            .request(locationPermissions)
                            .subscribe((Consumer<Boolean>) granted -> {
                                if (granted) {
                                    controller.start();
                                } else {
                                    // Saved so that later instances take the onLocationUnavailable
                                    // branch above without prompting again.
                                    CacheManager2.getInstance().markLocationPermissionRefused();
                                    new ConfirmDialog(context)
                                            .setTitle("定位服务未开启")
                                            .setMessage(AppConfig.getAppType() == 2 ? "给您推荐订单时需要知道您所在的位置" : "开启后才能准确获得你的位置信息哦~")
                                            .setConfirmColor("#ff1a1a")
                                            .setConfirmText("去开启")
                                            .setOnConfirmListener(v -> SettingsLauncher.openSettings(context))
                                            .setNegativeListener(v -> onLocationUnavailable())
                                            .show();
                                }
                        });
                }
            } else {
                controller.start();
            }
        }
    }

    public abstract void onLocation(@NotNull MapLocationBean location);

    /**
     * Does nothing by default. Subclasses override it to react to an earlier refusal, a dismissed
     * dialog or a failed fix.
     */
    public void onLocationUnavailable() { }

    /**
     * 定位成功回调
     */
    public void handleLocation(@NotNull MapLocationBean located) {
        // The fix is cached first, so code that reads LocationCache inside onLocation already sees
        // it.
        LocationCache.getInstance().setLocation(located);

        onLocation(located);
    }


    public void stop() {
        if (controller != null) {
            controller.stop();
        }
    }


}
