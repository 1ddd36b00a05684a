package com.netease.nimlib.sdk.mixpush;

/**
 * Stand-in for NetEase NIM (an IM server that cannot be reached here), written from its callers: the app's handler of pushed notifications; no push arrives here.
 */
public interface MixPushMessageHandler {
}
