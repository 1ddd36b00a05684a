/*
 * Requests a user info reload through UserInfoSync, then posts event 660035 on the default
 * EventBus, whether or not the user is logged in.
 */
package com.soltatro.library.data.event.account;

import com.soltatro.framework.utils.EventCodeUtils;
import com.soltatro.library.module.user.sync.UserInfoSync;

import org.greenrobot.eventbus.EventBus;

/**
 * 账号信息（如手机号）改了：重新取用户资料，并发出用户资料已变的事件 660035
 */
public class AccountChangeNotifier {

    public static void notifyChanged() {
        UserInfoSync.refresh();
        EventBus.getDefault().post(EventCodeUtils.createEvent(660035));
    }
}
