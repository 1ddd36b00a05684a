/*
 * Same event as EventCodeUtils.createEvent(code), with obj left null.
 */
package com.soltatro.framework.utils;

import android.os.Message;

public class MessageUtil {

    /** 事件码为 code 的 EventBus 事件 */
    public static Message obtainMessage(int code) {
        return EventCodeUtils.createEvent(code);
    }
}
