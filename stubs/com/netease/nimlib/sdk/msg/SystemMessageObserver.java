package com.netease.nimlib.sdk.msg;

import com.netease.nimlib.sdk.Observer;

/**
 * Stand-in for NetEase NIM (an IM server that cannot be reached here), written from its callers: the system-message unread count never changes, so observers are not called.
 */
public class SystemMessageObserver {
    public void observeUnreadCountChange(Observer<Integer> observer, boolean register) {
    }
}
