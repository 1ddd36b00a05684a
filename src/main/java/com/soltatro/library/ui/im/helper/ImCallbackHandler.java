/*
 * A hook for IM extension events. handle does nothing and keeps no state.
 */
package com.soltatro.library.ui.im.helper;

/**
 * IM 扩展事件的处理。IM 服务在这里是替身（stubs/com/netease，不会登录），不会有扩展事件，所以什么也不做
 */
public class ImCallbackHandler {

    public static void handle() {
    }
}
