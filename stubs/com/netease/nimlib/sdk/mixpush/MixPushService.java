package com.netease.nimlib.sdk.mixpush;

import android.content.Intent;

/**
 * Stand-in for NetEase NIM (an IM server that cannot be reached here), written from its callers: no FCM push reaches the app here.
 */
public class MixPushService {
    public boolean isFCMIntent(Intent intent) {
        return false;
    }

    public String parseFCMPayload(Intent intent) {
        return null;
    }
}
