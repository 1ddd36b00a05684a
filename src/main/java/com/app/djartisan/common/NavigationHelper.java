/*
 * Sends the user either to login or to a fresh main screen, depending on the cached login state.
 * redirectToLogin is debounced through a shared static timestamp. It launches login only when the
 * app manager does not report a LoginActivity, then schedules a finishAllActivity call with
 * LoginActivity.class 300 ms later. routeHome falls back to it when not logged in.
 */
package com.app.djartisan.common;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import com.app.djartisan.ui.thread.MainActivity;
import com.soltatro.framework.cache.CacheManager;
import com.soltatro.library.ui.login.activity.LoginActivity;
import com.ruking.frame.library.base.RKAppManager;

public class NavigationHelper {
    /**
     * Shared by every call; starting at 0 lets the first call pass the 500 ms check.
     */
    private static long lastRedirectTime=0;
    @SuppressLint("HandlerLeak")
    public static void redirectToLogin(Activity activity) {
        // Example: accepted call at t=1000 ms, another at 1400 is ignored (400 is not over 500),
        // one at 1600 runs; the timestamp moves only on accepted calls.
        if(System.currentTimeMillis()-lastRedirectTime>500){
            lastRedirectTime=System.currentTimeMillis();
            boolean isLoginShow=false;
            try {
                isLoginShow=RKAppManager.getAppManager().isActivity(LoginActivity.class);
            }catch (Exception e){}
            if(!isLoginShow) {
                LoginActivity.launch(activity);
            }
            // The no-argument Handler binds to the calling thread's Looper, so this method must
            // run on a thread that has one, normally the main thread.
            Handler handler = new Handler() {
                @Override
                public void handleMessage(Message msg) {
                    RKAppManager.getAppManager().finishAllActivity(LoginActivity.class);
                }
            };
            handler.sendEmptyMessageDelayed(1, 300);
        }
    }

    public static void routeHome(Context context){
        if(CacheManager.getInstance().isLoggedIn()) {
            RKAppManager.getAppManager().finishActivity(MainActivity.class);
            context.startActivity(new Intent(context, MainActivity.class));
        }else {
            // The cast requires an Activity here; any other Context throws ClassCastException.
            redirectToLogin((Activity) context);
        }
    }
}
