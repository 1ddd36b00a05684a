/*
 * A stateless forwarder for the city code that CacheManager2 derives from the saved city; it is
 * null when no city has been chosen.
 */
package com.soltatro.framework.cache;

/**
 * 选择的城市编码（保存在 CacheManager2）
 */
public class LocalCacheManager {

    private static final LocalCacheManager instance = new LocalCacheManager();

    public static LocalCacheManager getInstance() {
        return instance;
    }

    public String getCityCode() {
        return CacheManager2.getInstance().getCityCode();
    }
}
