/*
 * Turns each LocationRequester fix into an onLocationChanged call, so a subclass may override
 * whichever of the two hooks it prefers; onLocationChanged does nothing by default.
 */
package com.soltatro.framework.location.utils;

import android.content.Context;

import com.soltatro.framework.message.bean.MapLocationBean;

import org.jetbrains.annotations.NotNull;

import app.map.location.LocationRequester;

/**
 * 定位（LocationRequester）：子类覆盖 onLocation 或 onLocationChanged 之一接收位置
 */
public abstract class Location extends LocationRequester {

    /** 定位一次 */
    public Location(Context context) {
        super(context);
    }

    /** 每隔 intervalMillis 毫秒定位一次，直到 stop() */
    public Location(Context context, int intervalMillis) {
        super(context, intervalMillis);
    }

    @Override
    public void onLocation(@NotNull MapLocationBean location) {
        // A subclass that overrides onLocation without calling super never reaches
        // onLocationChanged.
        onLocationChanged(location);
    }

    public void onLocationChanged(@NotNull MapLocationBean location) {
    }
}
