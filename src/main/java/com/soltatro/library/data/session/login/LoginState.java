/*
 * Holds the one static step that wipes local login data. The caches are cleared before the event
 * is posted, so subscribers reacting to 664113 find the logged-out state.
 */
package com.soltatro.library.data.session.login;

import com.soltatro.framework.cache.CacheManager;
import com.soltatro.framework.cache.SessionCache;
import com.soltatro.framework.cache.UserCache;
import com.soltatro.framework.utils.EventCodeUtils;

import org.greenrobot.eventbus.EventBus;

/**
 * 本地登录状态
 */
public class LoginState {

    /**
     * 退出登录：清除登录凭证、当前用户和会话令牌，并通知（664113：首页转到登录，设置页与我的页刷新）
     */
    public static void clear() {
        CacheManager.getInstance().saveUserInfo(null);
        UserCache.getInstance().clear();
        SessionCache.getInstance().setToken("");
        EventBus.getDefault().post(EventCodeUtils.createEvent(664113));
    }
}
