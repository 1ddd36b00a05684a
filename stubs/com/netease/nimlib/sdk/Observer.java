package com.netease.nimlib.sdk;

import java.io.Serializable;

/**
 * Stand-in for NetEase NIM (an IM server that cannot be reached here), written from its callers: receives the events a service is observed for.
 */
public interface Observer<T> extends Serializable {
    void onEvent(T t);
}
