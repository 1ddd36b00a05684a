/*
 * Delegates to UserInfoSync.refresh, which reloads only while logged in.
 */
package com.soltatro.library.core.account.cache;

import com.soltatro.library.module.user.sync.UserInfoSync;

/**
 * 用户资料在服务端改了（如头像）：重新取一次
 */
public class UserInfoCache {

    public static void invalidate() {
        UserInfoSync.refresh();
    }
}
