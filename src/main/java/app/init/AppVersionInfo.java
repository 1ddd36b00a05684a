/*
 * Reads the installed package's versionName and versionCode through PackageManager on first use
 * and keeps them in static fields, so later calls skip the lookup.
 */
package app.init;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import com.soltatro.library.app.BaseApplication;

/**
 * 应用版本信息
 */
public class AppVersionInfo {

    /**
     * 0 marks "not yet read", so a package whose code really is 0 is looked up again on every
     * call.
     */
    private static int versionCode = 0;
    /**
     * Empty marks "not yet read". TextUtils.isEmpty also treats null as unread, so a null
     * versionName from the package is fetched again on the next call.
     */
    private static String versionName = "";

    /**
     * 获取 为用户显示的版本号
     * @return versionName
     */
    public static String getVersionName() {
        if (!TextUtils.isEmpty(versionName)) {
            return versionName;
        } else {
            versionName = "";
        }
        // On NameNotFoundException the empty string is returned and nothing is cached, so the next
        // call tries again.
        try {
            PackageInfo pi = BaseApplication.getInstance().getPackageManager().getPackageInfo(BaseApplication.getInstance()
                    .getPackageName(), PackageManager.GET_CONFIGURATIONS);
            versionName = pi.versionName;
        } catch (PackageManager.NameNotFoundException e) {

        }
        return versionName;
    }


    /**
     * 获取应用的版本号
     * @return >0表示成功
     */
    public static int getVersionCode() {
        if (versionCode > 0) {
            return versionCode;
        } else {
            versionCode = 0;
        }
        try {
            PackageInfo pi = BaseApplication.getInstance().getPackageManager().getPackageInfo(BaseApplication.getInstance()
                    .getPackageName(), PackageManager.GET_CONFIGURATIONS);
            // Reads the int versionCode field of PackageInfo.
            versionCode = pi.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
        }
        return versionCode;
    }


}
