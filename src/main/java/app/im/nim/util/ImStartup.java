/*
 * start has an empty body, so calling it has no effect.
 */
package app.im.nim.util;

/**
 * 各 IM 模块初始化完成后启动。IM 服务在这里是替身（stubs/com/netease，不会登录），所以什么也不做
 */
public class ImStartup {

    public static void start() {
    }
}
