/*
 * The one reload path that UserInfoCache, AccountChangeNotifier and ResumeTask all call. It checks
 * CacheManager's login flag, calls UserApi.getUserInfo, and on success stores the returned user in
 * UserCache.
 */
package com.soltatro.library.module.user.sync;

import com.soltatro.framework.cache.CacheManager;
import com.soltatro.framework.cache.UserCache;
import com.soltatro.framework.network.bean.common.ResultBean;
import com.soltatro.framework.network.bean.user.UserBean;
import com.soltatro.framework.network.request.callback.ResultCallback;

import frame.base.app.network.api.service.user.UserApi;

/**
 * 从服务端重新取当前用户的资料，存入 UserCache
 */
public class UserInfoSync {

    /** 已登录时请求；失败时保留原来的资料 */
    public static void refresh() {
        if (!CacheManager.getInstance().isLoggedIn()) {
            return;
        }
        UserApi.getUserInfo(new ResultCallback<UserBean>() {
            @Override
            public void onSuccess(ResultBean<UserBean> result) {
                // A success reply without data also leaves the cached user unchanged.
                if (result.getData() != null) {
                    UserCache.getInstance().setUser(result.getData());
                }
            }
        });
    }
}
