/*
 * Starts CallGuideActivity from the application context with the first-guide flag, then marks the
 * guide as shown in CacheManager as soon as the start is requested. FLAG_ACTIVITY_NEW_TASK is
 * needed because the start comes from a context that is not an activity.
 */
package com.soltatro.library.module.guide.launcher;

import android.content.Intent;

import app.constant.YesNo;

import com.app.djartisan.ui.call2.activity.CallGuideActivity;
import com.soltatro.framework.cache.CacheManager;
import com.soltatro.library.app.BaseApplication;

/**
 * 首次使用的引导：打开不可跳过的引导页（CallGuideActivity 的首次模式），并记下已看过
 */
public class GuideLauncher {

    public static void launch() {
        BaseApplication application = BaseApplication.getInstance();
        Intent intent = new Intent(application, CallGuideActivity.class);
        intent.putExtra("isFirstGuide", YesNo.TRUE.getCode());
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        application.startActivity(intent);
        CacheManager.getInstance().setGuideShown();
    }
}
