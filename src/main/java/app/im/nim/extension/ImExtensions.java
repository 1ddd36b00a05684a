/*
 * Keeps the last callback passed to setCallback in a static field, and each later call replaces
 * it.
 */
package app.im.nim.extension;

import app.im.nim.extension.callback.base.ContextCallback;

/**
 * IM 扩展事件（自定义消息的点击）的回调。IM 服务在这里是替身，不会收到消息，回调只被记下
 */
public class ImExtensions {

    private static ContextCallback callback;

    public static void setCallback(ContextCallback callback) {
        ImExtensions.callback = callback;
    }
}
