/*
 * Runs an action only when location permission is held, asking for it first if needed. If any
 * permission in LocationRequester.locationPermissions is denied, RxPermissions requests all of
 * them. On grant the listener runs; on denial a dialog offers to open settings, and the listener
 * does not run. No earlier refusal is recorded here, so the prompt appears on every call.
 */
package app.map.location;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.View;

import frame.base.app.widget.dialog.ConfirmDialog;
import com.soltatro.framework.utils.PermissionUtils;
import com.soltatro.framework.utils.SettingsLauncher;

import com.tbruyelle.rxpermissions2.RxPermissions;
import io.reactivex.functions.Consumer;

/**
 * 辅助
 */
public class LocationPermissionHelper {
    
    @SuppressLint("CheckResult")
    public static void requestLocationPermission(Activity activity, View.OnClickListener call) {
        if (PermissionUtils.anyPermissionDenied(activity, LocationRequester.locationPermissions)) {
            new RxPermissions(activity).request(LocationRequester.locationPermissions).subscribe((Consumer<Boolean>) granted -> {
                if (!granted) {
                    new ConfirmDialog(activity)
                            .setTitle("请去设置中打开应用的位置权限")
                            .setConfirmColor("#ff1a1a")
                            .setConfirmText("去开启")
                            .setOnConfirmListener(v -> {
                                SettingsLauncher.openSettings(activity);
                            }).show();
                } else {
                    // The listener is always called with a null View, so it must not use its
                    // argument.
                    call.onClick(null);
                }
            });
        } else {
            call.onClick(null);
        }
    }
}
