/*
 * Keeps one version code per appKey through a BaseCache named "VersionCache", using the appKey
 * itself as the key, behind one lazily created instance. A later save for the same appKey replaces
 * the earlier one.
 */
package com.soltatro.framework.cache;

/**
 * 各应用（appKey）最近知道的版本号，应用重启后仍在
 */
public class VersionCache extends BaseCache {

    private static VersionCache instance;

    public static synchronized VersionCache getInstance() {
        if (instance == null) {
            instance = new VersionCache();
        }
        return instance;
    }

    private VersionCache() {
        super("VersionCache");
    }

    /** 没有保存过时为 0 */
    public int getVersionCode(String appKey) {
        return getInt(appKey);
    }

    public void saveVersionCode(String appKey, int versionCode) {
        putInt(appKey, versionCode);
    }
}
