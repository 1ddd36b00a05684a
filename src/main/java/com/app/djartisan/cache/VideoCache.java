/*
 * Keeps a guide flag and any int values in a base cache named "VideoCache"; the int methods pass
 * the caller's key straight through.
 */
package com.app.djartisan.cache;

import com.soltatro.framework.cache.BaseCache;

public class VideoCache extends BaseCache {

    private static VideoCache instance;

    public static VideoCache getInstance(){
        if (instance == null)
            instance = new VideoCache();
        return instance;
    }

    private static final String needGuideKey = "key_need_guide";

    protected VideoCache() {
        super("VideoCache");
    }

    public boolean isNeedGuide(){
        // Reads false until setNeedGuide has stored true, and nothing here sets it back.
        return getBoolean(needGuideKey,false);
    }

    public void setNeedGuide(){
        putBoolean(needGuideKey,true);
    }


    public int getIntValue(String key) {
        return getInt(key);
    }

    public void putIntValue(String key, int value) {
        putInt(key, value);
    }
}
