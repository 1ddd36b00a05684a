package com.netease.nimlib.sdk.msg;

/**
 * Stand-in for NetEase NIM (an IM server that cannot be reached here), written from its callers: no system messages.
 */
public class SystemMessageService {
    public int querySystemMessageUnreadCountBlock() {
        return 0;
    }
}
