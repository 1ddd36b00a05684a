package com.app.djartisan.host;

import android.app.Activity;

import com.soltatro.framework.cache.BaseCache;

import com.soltatro.library.app.BaseApplication;

/**
 * The app's BaseApplication for tests of single screens while the app's own Application (CrashApplication) is not
 * in the build: the base screens report to BaseApplication.getInstance(). The caches get their context first, since
 * BaseApplication.onCreate's IM set-up reads the cached account before StartupConfig.init gives them one.
 */
public class ScreenApplication extends BaseApplication {

    @Override
    public void onCreate() {
        BaseCache.init(this);
        super.onCreate();
    }

    @Override
    public Object provideService(Object container) {
        return null;
    }

    @Override
    public Class getHomeActivityClass() {
        return Activity.class;
    }

    @Override
    public void initComponents() {
    }

    @Override
    public void attachActivity(Activity activity) {
    }

    @Override
    public Class getLoginActivityClass() {
        return Activity.class;
    }
}
