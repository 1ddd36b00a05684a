/*
 * Shows a waiting layout, registers with the app's activity manager and starts the user-info
 * request in onCreate. Both outcomes of the request end in goHome, so this screen never waits for
 * input. The only state is the user kept in UserCache, which is replaced only on a success that
 * carries data.
 */
package com.app.djartisan.ui.thread;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.app.djartisan.R;
import com.app.djartisan.common.NavigationHelper;
import com.soltatro.framework.cache.UserCache;
import com.soltatro.framework.network.bean.common.ResultBean;
import com.soltatro.framework.network.bean.user.UserBean;
import com.soltatro.framework.network.request.callback.ResultCallback;
import com.ruking.frame.library.base.RKAppManager;

import frame.base.app.network.api.service.user.UserApi;

/**
 * The logged-in step between the splash and the main screen: it refreshes the kept user from the server, then goes
 * home. A failed refresh keeps the user already kept and goes home all the same.
 */
public class WelcomeActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_open_access);
        RKAppManager.getAppManager().addActivity(this);
        UserApi.getUserInfo(new ResultCallback<UserBean>() {
            @Override
            public void onSuccess(ResultBean<UserBean> resultBean) {
                // A success with no data leaves the kept user untouched rather than clearing it.
                if (resultBean.getData() != null) {
                    UserCache.getInstance().setUser(resultBean.getData());
                }
                goHome();
            }

            @Override
            public void onFailed(String code, String msg, Object data) {
                goHome();
            }
        });
    }

    private void goHome() {
        // The callback can arrive after the user has left or the screen is already closing; this
        // check keeps it from opening home a second time.
        if (isFinishing()) {
            return;
        }
        NavigationHelper.routeHome(this);
        // Finishing takes the welcome step off the back stack, so Back from home does not return
        // here.
        finish();
    }
}
