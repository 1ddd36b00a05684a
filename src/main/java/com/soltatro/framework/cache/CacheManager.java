/*
 * Holds the login credential and a first-run guide flag through a BaseCache named "CacheManager",
 * behind one lazily created instance. Logged-in state is never stored; isLoggedIn, isLogin and
 * isReady all work it out from the saved UserInfo each time they are called.
 */
package com.soltatro.framework.cache;

import android.text.TextUtils;

/**
 * 登录凭证，保存在本地，应用重启后仍是登录状态；退出登录时清除
 */
public class CacheManager extends BaseCache {

    /** 登录后得到的凭证 */
    public static class UserInfo {
        private String accessToken;

        public UserInfo(String accessToken) {
            this.accessToken = accessToken;
        }

        public String getAccessToken() {
            return accessToken;
        }
    }

    private static final String KEY_USER_INFO = "userInfo";
    private static final String KEY_GUIDE_SHOWN = "guideShown";

    private static CacheManager instance;

    /**
     * synchronized, so two threads making the first call at once still create exactly one
     * instance.
     */
    public static synchronized CacheManager getInstance() {
        if (instance == null) {
            instance = new CacheManager();
        }
        return instance;
    }

    private CacheManager() {
        super("CacheManager");
    }

    /** 登录凭证，未登录时为 null */
    public UserInfo getUserInfo() {
        return get(KEY_USER_INFO, UserInfo.class);
    }

    /** 登录成功后保存；传 null 为退出登录 */
    public void saveUserInfo(UserInfo userInfo) {
        save(KEY_USER_INFO, userInfo);
    }

    public boolean isLoggedIn() {
        UserInfo userInfo = getUserInfo();
        // A saved UserInfo whose token is null or zero-length counts as logged out, so saving a
        // credential object is not enough on its own.
        return userInfo != null && !TextUtils.isEmpty(userInfo.getAccessToken());
    }

    public boolean isLogin() {
        return isLoggedIn();
    }

    /** 已登录，可以请求需要登录的接口 */
    public boolean isReady() {
        return isLoggedIn();
    }

    /** 首次使用的引导还没看过 */
    public boolean needsGuide() {
        return !getBoolean(KEY_GUIDE_SHOWN);
    }

    public void setGuideShown() {
        putBoolean(KEY_GUIDE_SHOWN, true);
    }
}
