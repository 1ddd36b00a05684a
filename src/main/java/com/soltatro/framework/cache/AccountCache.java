/*
 * Builds the IM login from the user currently kept in UserCache, fresh on every call. After a
 * login or logout it reflects the new user without any state of its own. It returns null whenever
 * there is no user, uid or token.
 */
package com.soltatro.framework.cache;

import android.text.TextUtils;

import com.netease.nimlib.sdk.auth.LoginInfo;
import com.soltatro.framework.network.bean.user.UserBean;

/**
 * IM 登录信息，取自当前登录用户（账号为 uid，凭证为 imToken）
 */
public class AccountCache {

    private static final AccountCache instance = new AccountCache();

    public static AccountCache getInstance() {
        return instance;
    }

    /** 未登录或用户没有 IM 凭证时为 null */
    public LoginInfo getLoginInfo() {
        UserBean user = UserCache.getInstance().getUser();
        // Any missing piece gives null; an empty token counts as missing.
        if (user == null || user.getUid() == null || TextUtils.isEmpty(user.getImToken())) {
            return null;
        }
        // String.valueOf turns the uid into the string account the IM login takes.
        return new LoginInfo(String.valueOf(user.getUid()), user.getImToken());
    }
}
