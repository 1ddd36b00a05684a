package com.umeng.commonsdk;

import android.content.Context;

/**
 * Stand-in for Umeng analytics (an analytics service that cannot be reached here), written from its callers: setup calls.
 */
public class UMConfigure {
    public static final int DEVICE_TYPE_PHONE = 1;

    public static void preInit(Context context, String appKey, String channel) {
    }

    public static void submitPolicyGrantResult(Context context, boolean granted) {
    }

    /**
     * Nothing starts here; Umeng's init starts its data collection.
     */
    public static void init(Context context, String appKey, String channel, int deviceType, String pushSecret) {
    }
}
