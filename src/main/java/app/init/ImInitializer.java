/*
 * Sets up the NIM IM SDK in two steps. configNim hands the cached login info and SDK options to
 * NIMClient.config. initIm later calls NIMClient.initSDK and, only in the main process, registers
 * push handling, starts the contacts engine, initializes the kit modules, enables notifications
 * and services, and finally starts ImStartup.
 */
package app.init;

import android.content.Context;

import androidx.annotation.NonNull;

import com.soltatro.framework.cache.AccountCache;
import com.soltatro.library.ui.im.helper.ImCallbackHandler;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.sdk.mixpush.NIMPushClient;
import com.netease.nimlib.sdk.util.NIMUtil;

import app.im.nim.contact.core.query.engine.ContactsEngine;
import app.im.nim.extension.ImExtensions;
import app.im.nim.extension.callback.base.ContextCallback;
import app.im.nim.kit.ContactSelector;
import app.im.nim.kit.session.SessionHelper;
import app.im.nim.option.ImKitOptions;
import app.im.nim.util.ImCacheHelper;
import app.im.nim.util.ImContactProvider;
import app.im.nim.util.ImMixPushMessageHandler;
import app.im.nim.util.ImSdkOptions;
import app.im.nim.util.ImServiceManager;
import app.im.nim.util.ImStartup;
import app.im.nim.util.ImUserProvider;
import shared.base.core.ui.im.util.ImUtils;

/**
 * IM初始化
 */
public class ImInitializer {

    /**
     * Read from AccountCache on each call, with no copy kept here.
     */
    private static LoginInfo getLoginInfo() {
        return AccountCache.getInstance().getLoginInfo();
    }

    /**
     * 配置 IM 参数
     */
    public static void configNim(Context context) {
        // Must run before initIm, because initSDK works with the options and login info supplied
        // here.
        NIMClient.config(context, getLoginInfo(), ImSdkOptions.build(context));
    }


    /**
     * 初始化相关服务
     */
    public static void initIm(@NonNull Context context) {
        NIMClient.initSDK();
        // IM 主进程的判断
        if (NIMUtil.isMainProcess(context)) {
            // 注册混合消息推送处理
            NIMPushClient.registerMixPushMessageHandler(new ImMixPushMessageHandler());
            // The engine gets its context through init before start runs.
            ContactsEngine.init(context);
            ContactsEngine.start();
            // 初始化主要模块
            initAppModules(context);
            // 设置通知
            NIMClient.toggleNotification(true);
            ImServiceManager.getInstance().setEnabled(true);
            // The callback ignores the Context it is given and only delegates to
            // ImCallbackHandler.handle.
            ImExtensions.setCallback(new ContextCallback() {
                @Override
                public void onEvent(Context context) {
                    ImCallbackHandler.handle();
                }
            });
            // Runs last, after push, contacts, modules, notifications and services are set up.
            ImStartup.start();
        }
    }

    private static void initAppModules(Context context) {
        // ContactSelector is initialized with its cache options before the two providers below are
        // registered with it.
        ContactSelector.init(context, createCacheConfig(context));
        ImUtils.init();
        ImCacheHelper.init();
        ContactSelector.register(new ImUserProvider());
        ContactSelector.register(new ImContactProvider());
        SessionHelper.getInstance().setEnabled(true);
    }

    private static ImKitOptions createCacheConfig(Context context) {
        ImKitOptions config = new ImKitOptions();
        // Cache directory is the SDK root directory with "/app" appended.
        config.cacheDir = ImSdkOptions.getRootDir(context) + "/app";
        return config;
    }


}
