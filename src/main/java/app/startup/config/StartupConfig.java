package app.startup.config;

import com.soltatro.framework.cache.BaseCache;
import com.soltatro.framework.cache.CacheManager;
import com.soltatro.framework.cache.SessionCache;
import com.soltatro.library.app.BaseApplication;

/**
 * Application 创建时的框架配置（IM 配置之后调用）：本地缓存用应用的 Context，
 * 上次登录保存的令牌交给本次进程的会话
 */
public class StartupConfig {

    public static void init() {
        BaseCache.init(BaseApplication.getInstance());
        CacheManager.UserInfo userInfo = CacheManager.getInstance().getUserInfo();
        if (userInfo != null) {
            SessionCache.getInstance().setToken(userInfo.getAccessToken());
        }
    }
}
