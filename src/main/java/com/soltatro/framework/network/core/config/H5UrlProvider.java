/*
 * Static lookups for the web page base URL, the visible activity and the mini program type, each
 * delegating to app-wide configuration or singletons.
 */
package com.soltatro.framework.network.core.config;

import android.app.Activity;

import com.soltatro.library.app.BaseApplication;

import app.core.base.network.client.RetrofitFactory;
import app.init.AppConfig;

/**
 * Where the app's web pages are: the setting app.h5Url (a system property), by default the h5/ folder of the app's
 * server (see RetrofitFactory).
 */
public class H5UrlProvider {

    public static final String H5_URL_SETTING = "app.h5Url";

    /**
     * The fallback is built on every call, even when the property is set, and "h5/" is appended
     * directly with no separator added.
     */
    public static String getH5BaseUrl() {
        return System.getProperty(H5_URL_SETTING, RetrofitFactory.getBaseUrl() + "h5/");
    }

    /**
     * The activity the user sees.
     */
    public static Activity getCurrentActivity() {
        return BaseApplication.getInstance().getDelegate();
    }

    /**
     * Which mini program shares open: 0 release, 1 test, 2 trial.
     */
    public static int getMiniProgramType() {
        return AppConfig.getMiniProgramType();
    }
}
