/*
 * Both entry points have empty bodies, so init and start can be called in any order without
 * effect.
 */
package app.im.nim.contact.core.query.engine;

import android.content.Context;

/**
 * IM 联系人检索引擎。IM 服务在这里是替身（stubs/com/netease，不会登录），没有联系人可检索，所以什么也不做
 */
public class ContactsEngine {

    public static void init(Context context) {
    }

    public static void start() {
    }
}
