/*
 * Records under one fixed key in a base cache named "GiveUpCache" whether give-up has been set;
 * setGiveUp only writes true, and isGiveUp reads the value without a default argument.
 */
package com.app.djartisan.cache;

import com.soltatro.framework.cache.BaseCache;

public class GiveUpCache extends BaseCache {
    private static GiveUpCache instance;

    public static GiveUpCache getInstance() {
        if (instance == null) {
            instance = new GiveUpCache();
        }
        return instance;
    }

    private static final String giveUpKey = "GiveUpKey";

    protected GiveUpCache() {
        super("GiveUpCache");
    }

    public boolean isGiveUp(){
        return getBoolean(giveUpKey);
    }
    public void setGiveUp(){
        putBoolean(giveUpKey,true);
    }
}
