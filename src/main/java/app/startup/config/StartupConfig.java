/*
 * Copies the saved access token into SessionCache when cached user info exists; without it, the
 * session's token is left as it was.
 */
package app.startup.config;

import com.soltatro.framework.cache.CacheManager;
import com.soltatro.framework.cache.SessionCache;

/**
 * Application 创建时的框架配置（IM 配置之后调用）：上次登录保存的令牌交给本次进程的会话
 */
public class StartupConfig {

    public static void init() {
        CacheManager.UserInfo userInfo = CacheManager.getInstance().getUserInfo();
        if (userInfo != null) {
            SessionCache.getInstance().setToken(userInfo.getAccessToken());
        }
    }
}
