/*
 * A stateless forwarder to CacheManager2's city name, reached through init instead of getInstance.
 */
package com.soltatro.framework.cache;

/**
 * 选择的城市名（保存在 CacheManager2）
 */
public class SystemCache {

    private static final SystemCache instance = new SystemCache();

    public static SystemCache init() {
        return instance;
    }

    public String getCityName() {
        return CacheManager2.getInstance().getCityName();
    }
}
