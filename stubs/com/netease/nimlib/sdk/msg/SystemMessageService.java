package com.netease.nimlib.sdk.msg;

import com.netease.nimlib.sdk.msg.model.SystemMessage;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for NetEase NIM (an IM server that cannot be reached here), written from its callers: no system messages.
 */
public class SystemMessageService {
    public int querySystemMessageUnreadCountBlock() {
        return 0;
    }

    public List<SystemMessage> querySystemMessagesBlock(int offset, int limit) {
        return new ArrayList<>();
    }

    public void resetSystemMessageUnreadCount() {
    }
}
