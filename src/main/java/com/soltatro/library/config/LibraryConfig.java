/*
 * A process-wide singleton that hands JS bridge creation to the running BaseApplication, so each
 * app supplies its own bridge object.
 */
package com.soltatro.library.config;

import com.soltatro.library.app.BaseApplication;

import app.web.client.WebContainer;

/**
 * 由应用（BaseApplication 的子类）决定的库配置
 */
public class LibraryConfig {

    /**
     * Created eagerly when the class loads.
     */
    private static final LibraryConfig instance = new LibraryConfig();

    public static LibraryConfig getInstance() {
        return instance;
    }

    /** 网页容器（WebContainer）注入的 JS 接口对象，由应用提供 */
    public Object createJsBridge(WebContainer container) {
        return BaseApplication.getInstance().provideService(container);
    }
}
