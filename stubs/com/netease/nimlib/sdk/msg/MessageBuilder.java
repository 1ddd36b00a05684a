package com.netease.nimlib.sdk.msg;

import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

/**
 * Stand-in for NetEase NIM (an IM server that cannot be reached here), written from its callers.
 */
public class MessageBuilder {

    /** A message with no content in the given chat. */
    public static IMMessage createEmptyMessage(String sessionId, SessionTypeEnum sessionType, long time) {
        // This stub ignores the time argument, whereas NIM's empty message carries it as its time.
        return new IMMessage() {
            @Override
            public String getSessionId() {
                return sessionId;
            }

            @Override
            public SessionTypeEnum getSessionType() {
                return sessionType;
            }
        };
    }
}
