/*
 * Launch screen that shows an image chosen by distribution channel, then after one second starts
 * the app's services and moves on. onCreate sends message 2 right away and message 1 after 1000 ms
 * to the handler. Message 2 sets the image; message 1 runs initData, which sets up messaging,
 * push, social sharing, voice resources, statistics and maps, then calls goNext to choose the next
 * screen and finish this one. onDestroy removes both messages so a pending one does not run after
 * the activity is destroyed.
 */
package com.app.djartisan.ui.thread;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.djartisan.R;
import com.app.djartisan.common.NavigationHelper;
import com.app.djartisan.common.VoiceResources;
import com.soltatro.framework.cache.CacheManager;
import com.soltatro.framework.cache.UserCache;
import com.soltatro.framework.network.bean.message.SystemMessageBean;
import com.soltatro.library.app.BaseApplication;
import com.soltatro.library.command.navigation.CommandRouter;
import com.soltatro.library.module.guide.launcher.GuideLauncher;
import com.soltatro.library.ui.message.activity.SystemMessageActivity;
import com.google.gson.Gson;
import com.ruking.frame.library.base.RKAppManager;
import com.ruking.frame.library.utils.Logger;

import app.statistics.helper.StatisticsHelper;
import app.init.ImInitializer;
import app.init.SocialSdkHelper;
import app.map.location.MapSdkInitializer;
import lib.base.core.push.client.PushClient;
import lib.base.core.push.listener.PushListeners;

@SuppressLint("NonConstantResourceId")
public class AccessActivity extends AppCompatActivity {
    private Activity activity;
    @BindView(R.id.img)
    ImageView mImg;

    @SuppressLint("HandlerLeak")
    private final Handler handler = new Handler() {
        @SuppressLint("CheckResult")
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1) {
                initData();
            }
            if (msg.what == 2) {
                setChannelImage();
            }
        }
    };

    /**
     * Each call opens one raw voice resource; a missing resource throws
     * Resources.NotFoundException, which would stop initData before goNext runs.
     */
    private void loadVoiceResources() {
        getResources().openRawResource(R.raw.voice_hujiao);
        getResources().openRawResource(R.raw.voice_chaichu);
        getResources().openRawResource(R.raw.voice_construction);
        getResources().openRawResource(R.raw.voice_dakong);
        getResources().openRawResource(R.raw.voice_guanjia);
        getResources().openRawResource(R.raw.voice_jingsuan);
        getResources().openRawResource(R.raw.voice_mugong);
        getResources().openRawResource(R.raw.voice_nigong);
        getResources().openRawResource(R.raw.voice_sheji);
        getResources().openRawResource(R.raw.voice_shuidian);
        getResources().openRawResource(R.raw.voice_yanfang);
        getResources().openRawResource(R.raw.voice_youqi);
        getResources().openRawResource(R.raw.new_hujiaodan);
    }

    private void initPush() {
        // 初始化推送并注册监听
        PushClient.register(this);
        // Push data is parsed as a SystemMessageBean; a non-empty cmd is sent through
        // CommandRouter with the current delegate, and every other case opens the system message
        // list. Malformed JSON makes Gson throw.
        PushListeners.setMessageListener((context, messageBean) -> {
            if (messageBean != null && !TextUtils.isEmpty(messageBean.getData())) {
                SystemMessageBean systemMessageBean = new Gson().fromJson(messageBean.getData(),
                        SystemMessageBean.class);
                if (systemMessageBean != null && !TextUtils.isEmpty(systemMessageBean.getCmd())) {
                    CommandRouter.route(BaseApplication.getInstance().getDelegate(), systemMessageBean.getCmd(), systemMessageBean.getParams());
                } else {
                    Intent intent = new Intent(context, SystemMessageActivity.class);
                    // NEW_TASK allows starting from a non-activity context; CLEAR_TOP drops
                    // activities above an existing SystemMessageActivity in that task.
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);
                }
            } else {
                Intent intent = new Intent(context, SystemMessageActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            }
        });
    }

    private void setChannelImage() {
        try {
            // A null channel becomes an empty string so the switch does not throw, and it falls to
            // default, leaving the layout's image unchanged.
            String channel = getPackageManager().getApplicationInfo(getPackageName(), PackageManager.GET_META_DATA).metaData.getString("UMENG_CHANNEL");
            Logger.e("demo", channel);
            switch (channel == null ? "" : channel) {
                case "s360":
                    mImg.setImageResource(R.mipmap.lianheshoufa360);
                    break;
                case "xiaomi":
                    mImg.setImageResource(R.mipmap.xiaomilianhe);
                    break;
                case "yingyongbao":
                    mImg.setImageResource(R.mipmap.yingyongbao02);
                    break;
                default:
                    break;
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }

    /**
     * Logged-in users go to WelcomeActivity and others to the home route. The guide launches
     * afterward if the cache asks for it, and finish removes this screen from the back stack.
     */
    private void goNext() {
        if (UserCache.getInstance().isLoggedIn()) {
            readyGo(WelcomeActivity.class);
        } else {
            NavigationHelper.routeHome((Context) activity);
        }
        if (CacheManager.getInstance().needsGuide()) {
            GuideLauncher.launch();
        }
        finish();
    }

    public void initData() {
        ImInitializer.initIm(BaseApplication.getInstance());
        initPush();
        SocialSdkHelper.initSocialSdk(this);
        // 预加载语音资源
        loadVoiceResources();
        // Uses the activity field, which onCreate sets before any handler message can run.
        VoiceResources.loadRawUris(activity);
        StatisticsHelper.init();
        MapSdkInitializer.init(this);
        goNext();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Called before super.onCreate so the fade animations apply to this screen's entry.
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_access);
        ButterKnife.bind(this);
        RKAppManager.getAppManager().addActivity(this);
        activity = this;
        // 显示启动图
        handler.removeMessages(2);
        handler.sendEmptyMessage(2);

        handler.removeMessages(1);
        handler.sendEmptyMessageDelayed(1, 1000L);
    }

    protected boolean canSkip() {
        return false;
    }

    @Override
    protected void onDestroy() {
        handler.removeMessages(1);
        handler.removeMessages(2);
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Makes this activity the application delegate while it is in front; the push listener
        // passes that delegate to CommandRouter.
        BaseApplication.getInstance().setDelegate(this);
    }

    /**
     * Starts the given activity without finishing this one; goNext calls finish itself.
     */
    protected void readyGo(Class<?> clazz) {
        startActivity(new Intent(this, clazz));
    }
}
