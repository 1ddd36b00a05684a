/*
 * Keeps the current user's UserBean through a BaseCache named "UserCache", behind one lazily
 * created instance. Login state is not kept here: isLoggedIn asks CacheManager, so a saved user
 * without a token still reads as logged out.
 */
package com.soltatro.framework.cache;

import com.soltatro.framework.network.bean.user.UserBean;

/**
 * 当前登录用户的资料，保存在本地，应用重启后仍在
 */
public class UserCache extends BaseCache {

    private static final String KEY_USER = "user";

    private static UserCache instance;

    public static synchronized UserCache getInstance() {
        if (instance == null) {
            instance = new UserCache();
        }
        return instance;
    }

    private UserCache() {
        super("UserCache");
    }

    /** 当前用户，没有时为 null */
    public UserBean getUser() {
        return get(KEY_USER, UserBean.class);
    }

    public void setUser(UserBean user) {
        save(KEY_USER, user);
    }

    /** 当前用户的 uid，没有用户时为 null */
    public String getUserId() {
        UserBean user = getUser();
        // String.valueOf turns the uid into text whatever its type.
        return user == null ? null : String.valueOf(user.getUid());
    }

    /** 已登录（有登录凭证） */
    public boolean isLoggedIn() {
        return CacheManager.getInstance().isLoggedIn();
    }

    /** 退出登录时清除 */
    public void clear() {
        remove(KEY_USER);
    }
}
