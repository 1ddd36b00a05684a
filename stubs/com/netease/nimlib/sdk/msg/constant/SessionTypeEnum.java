package com.netease.nimlib.sdk.msg.constant;

/**
 * Stand-in for NetEase NIM (an IM server that cannot be reached here), written from its callers: the kind of a chat.
 */
public enum SessionTypeEnum {
    /**
     * This stub has fewer kinds than NIM's enum, which also has System and ChatRoom, among others.
     */
    None(-1), P2P(0), Team(1);

    private final int value;

    SessionTypeEnum(int value) {
        this.value = value;
    }

    public static SessionTypeEnum typeOfValue(int value) {
        for (SessionTypeEnum type : values()) {
            if (type.value == value) {
                return type;
            }
        }
        return None;
    }
}
