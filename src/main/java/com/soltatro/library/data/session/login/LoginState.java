package com.soltatro.library.data.session.login;

import com.soltatro.framework.cache.CacheManager;
import com.soltatro.framework.cache.SessionCache;
import com.soltatro.framework.cache.UserCache;

/**
 * 本地登录状态
 */
public class LoginState {

    /**
     * 退出登录：清除登录凭证、当前用户和会话令牌
     */
    public static void clear() {
        CacheManager.getInstance().saveUserInfo(null);
        UserCache.getInstance().clear();
        SessionCache.getInstance().setToken("");
    }
}
