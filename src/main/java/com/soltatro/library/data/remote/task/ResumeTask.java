/*
 * Only calls UserInfoSync.refresh, which does nothing while logged out.
 */
package com.soltatro.library.data.remote.task;

import com.soltatro.library.module.user.sync.UserInfoSync;

/**
 * 每次回到首页时的后台任务：更新当前用户的资料
 */
public class ResumeTask {

    public static void run() {
        UserInfoSync.refresh();
    }
}
