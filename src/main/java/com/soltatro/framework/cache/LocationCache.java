/*
 * Holds the latest location only in memory for the life of the process, shared through one eagerly
 * created instance. volatile lets a fix set on one thread be read on another.
 */
package com.soltatro.framework.cache;

import com.soltatro.framework.message.bean.MapLocationBean;

/**
 * 最近一次定位结果，只在本次运行中保存
 */
public class LocationCache {

    private static final LocationCache instance = new LocationCache();

    private volatile MapLocationBean location;

    public static LocationCache getInstance() {
        return instance;
    }

    /** 最近一次定位结果，还没定位过时为 null */
    public MapLocationBean getLocation() {
        return location;
    }

    public void setLocation(MapLocationBean location) {
        this.location = location;
    }
}
