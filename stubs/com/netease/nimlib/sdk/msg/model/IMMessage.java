package com.netease.nimlib.sdk.msg.model;

import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;

import java.io.Serializable;

/**
 * Stand-in for NetEase NIM (an IM server that cannot be reached here), written from its callers: a message of a chat.
 */
public interface IMMessage extends Serializable {
    String getSessionId();

    SessionTypeEnum getSessionType();
}
