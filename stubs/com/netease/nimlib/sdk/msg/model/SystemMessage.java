package com.netease.nimlib.sdk.msg.model;

/**
 * Stand-in for NetEase NIM (an IM server that cannot be reached here), written from its callers: a system notice.
 */
public interface SystemMessage {
    String getContent();

    long getTime();
}
