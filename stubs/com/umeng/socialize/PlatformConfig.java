package com.umeng.socialize;

/**
 * Stand-in for Umeng share (a share service that cannot run here), written from its callers: the platforms' keys.
 */
public class PlatformConfig {
    /**
     * The keys are not kept here, unlike Umeng.
     */
    public static void setWeixin(String appId, String appSecret) {
    }

    public static void setQQZone(String appId, String appKey) {
    }

    public static void setWXFileProvider(String authority) {
    }
}
