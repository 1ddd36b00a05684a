/*
 * A stateless facade over the city that CacheManager2 holds; each call is forwarded, so it always
 * reflects the latest saveCity.
 */
package com.soltatro.framework.cache;

import com.soltatro.framework.network.bean.common.CityBean;

/**
 * 选择的城市（保存在 CacheManager2）
 */
public class CityCache {

    private static final CityCache instance = new CityCache();

    public static CityCache getInstance() {
        return instance;
    }

    public CityBean getCity() {
        return CacheManager2.getInstance().getCity();
    }

    public String getCityCode() {
        return CacheManager2.getInstance().getCityCode();
    }
}
