package com.netease.nimlib.sdk.msg;

import com.netease.nimlib.sdk.msg.model.RecentContact;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for NetEase NIM (an IM server that cannot be reached here), written from its callers: the client never
 * logs in, so there are no recent chats.
 */
public class MsgService {
    public List<RecentContact> queryRecentContactsBlock() {
        return new ArrayList<>();
    }
}
