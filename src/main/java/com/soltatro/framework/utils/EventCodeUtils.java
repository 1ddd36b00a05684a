/*
 * Builds android.os.Message objects used as EventBus events. The one-argument form leaves obj
 * null.
 */
package com.soltatro.framework.utils;

import android.os.Message;

/**
 * EventBus 事件：what 为事件码，obj 为附带的数据
 */
public class EventCodeUtils {

    public static Message createEvent(int code) {
        return createEvent(code, null);
    }

    public static Message createEvent(int code, Object obj) {
        // A new Message is built rather than taken from Message.obtain, so it is not drawn from
        // the shared pool.
        Message message = new Message();
        message.what = code;
        message.obj = obj;
        return message;
    }
}
