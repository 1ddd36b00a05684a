package com.netease.nimlib.sdk.mixpush;

/**
 * Stand-in for NetEase NIM (an IM server that cannot be reached here), written from its callers.
 */
public class NIMPushClient {
    /**
     * This stub drops the handler, whereas NIM's keeps it to receive pushed notifications.
     */
    public static void registerMixPushMessageHandler(MixPushMessageHandler handler) {
    }
}
