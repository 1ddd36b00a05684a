/*
 * init has an empty body, so calling it has no effect.
 */
package app.im.nim.util;

/**
 * IM 数据缓存的初始化。IM 服务在这里是替身（stubs/com/netease，不会登录），没有数据要缓存，所以什么也不做
 */
public class ImCacheHelper {

    public static void init() {
    }
}
