/*
 * Settings screen for voice announcements, cache, updates, agreements, keep-screen mode, logout
 * and account cancellation. onCreate fills the title, version and cache-size texts. initView then
 * shows the logout button and the cancellation row only for a logged-in user, and
 * updateVoiceSwitch draws the voice icon from the stored flag. Two event bus message codes run
 * initView again, so the login-dependent views are refreshed while the screen is open. Clicks are
 * throttled and sent on to other screens, dialogs or cache helpers.
 */
package com.app.djartisan.ui.my.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.djartisan.R;
import com.soltatro.framework.cache.CacheManager;
import com.soltatro.framework.cache.CacheManager2;
import com.soltatro.framework.cache.DebugCache;
import com.soltatro.framework.component.UpdateChecker;
import com.soltatro.framework.message.ui.activity.NewsActivity;
import com.soltatro.framework.utils.ClickThrottle;
import com.soltatro.framework.utils.CacheUtils;
import com.soltatro.library.data.session.login.LoginState;
import com.soltatro.library.ui.login.activity.CancellationUserActivity;
import com.soltatro.library.ui.thread.activity.KeepScreenActivity;
import com.soltatro.library.ui.thread.activity.BaseThreadActivity;
import com.ruking.frame.library.view.ToastUtil;
import com.ruking.frame.library.view.animation.RKAnimationButton;
import com.zhy.autolayout.AutoLinearLayout;

import app.init.AppVersionInfo;
import frame.base.app.widget.dialog.ConfirmDialog;
import framework.base.app.event.click.TitleClickListener;
import frame.base.app.network.api.service.user.UserApi;
import app.web.link.AgreementLinks;
import app.web.link.PageRouter;
import frame.base.app.page.tracker.ActivityTracker;
import framework.base.app.speech.VoicePlayer;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@SuppressLint("NonConstantResourceId")
public class SetUpActivity extends BaseThreadActivity {
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.title)
    TextView title;

    @BindView(R.id.layout03_text)
    TextView layout03Text;
    @BindView(R.id.layout04_text)
    TextView layout04Text;
    @BindView(R.id.but)
    RKAnimationButton but;
    @BindView(R.id.layout02_imge)
    ImageView mLayout02Imge;
    @BindView(R.id.layout21)
    AutoLinearLayout mLayout21;
    @BindView(R.id.red_image)
    View mRedImage;
    @BindView(R.id.menu01)
    ImageView menu01;

    /**
     * Reads the stored voice flag on every call instead of keeping its own copy, so the icon
     * follows CacheManager2 after each toggle.
     */
    private void updateVoiceSwitch() {
        // 显示开关图标
        if (CacheManager2.getInstance().isVoiceOn()) {
            mLayout02Imge.setImageResource(R.mipmap.switch_open);
        } else {
            mLayout02Imge.setImageResource(R.mipmap.switch_shut);
        }
    }

    /**
     * Sets visibility from CacheManager's login flag and nothing else, so onMessage can call it
     * again at any time.
     */
    private void initView() {
        if (CacheManager.getInstance().isLogin()) {
            but.setVisibility(View.VISIBLE);
            mLayout21.setVisibility(View.VISIBLE);
        } else {
            but.setVisibility(View.GONE);
            mLayout21.setVisibility(View.GONE);
        }
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setup);
        back.setImageResource(R.mipmap.icon_back_black);
        title.setText("\u8bbe\u7f6e");
        title.setVisibility(View.VISIBLE);
        title.setOnClickListener(new TitleClickListener());
        menu01.setVisibility(View.VISIBLE);
        menu01.setImageResource(R.mipmap.tabbar_icon_xiaoxi_default);
        // The version text is V plus the version name, with an extra suffix when DebugCache
        // reports a test build.
        layout04Text.setText("V" + AppVersionInfo.getVersionName() + (DebugCache.getInstance().isTest() ? "\uff08\u6d4b\u8bd5\u7248\uff09" : ""));
        // Reading the cache size may throw. The error is only logged, and the cache text keeps its
        // layout default.
        try {
            layout03Text.setText(CacheUtils.getCacheSize(activity));
        } catch (Exception e) {
            e.printStackTrace();
        }
        initView();
        updateVoiceSwitch();
    }

    /**
     * Runs on the main thread because it touches views. Only codes 664113 and 664114 are handled;
     * all others are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(Message event) {
        switch (event.what) {
            case 664113:
            case 664114:
                initView();
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        ActivityTracker.track(mRedImage);
    }

    @OnClick({R.id.back, R.id.layout01,
            R.id.layout02_imge, R.id.layout03, R.id.layout04,
            R.id.layout11, R.id.layout12, R.id.layout13, R.id.layout14, R.id.but, R.id.open_keep_layout,
            R.id.layout21, R.id.layout_configure, R.id.menu01
    })
    public void onViewClicked(View view) {
        // Taps that ClickThrottle rejects are dropped before any dialog or screen opens.
        if (!ClickThrottle.tryAcquire()) {
            return;
        }
        switch (view.getId()) {
            case R.id.back:
                //返回按钮
                onBackPressed();
                break;
            case R.id.menu01:
                //消息
                NewsActivity.start(activity);
                break;
            case R.id.layout_configure:
                //派单参数设置按钮
                TakeOrderConfigActivity.Companion.start(activity);
                break;
            case R.id.layout01:
                PageRouter.openAboutUs(activity);
                break;
            case R.id.layout02_imge:
                //语音播报开关
                CacheManager2.getInstance().toggleVoice();
                // The icon is redrawn after the toggle because updateVoiceSwitch reads the flag
                // back from CacheManager2.
                updateVoiceSwitch();
                VoicePlayer.getInstance().speak("\u8bed\u97f3\u64ad\u62a5\u5df2\u5f00\u542f");
                break;
            case R.id.layout03:
                // 清除缓存按钮
                CacheUtils.clearCache(activity);
                // The size is read again after clearing so the row shows the new value. If that
                // read throws, the success toast is skipped too.
                try {
                    layout03Text.setText(CacheUtils.getCacheSize(activity));
                    ToastUtil.show(activity, "\u6210\u529f\u6e05\u9664\u7f13\u5b58");
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case R.id.layout04:
                //检查更新按钮
                UpdateChecker.check(activity, false);
                break;
            case R.id.layout11:
                AgreementLinks.openInfoServiceAgreement(activity);
                break;
            case R.id.layout12:
                AgreementLinks.openPrivacyPolicy(activity);
                break;
            case R.id.layout13:
                AgreementLinks.openPropertyClauses(activity);
                break;
            case R.id.layout14:
                AgreementLinks.openUserConductRules(activity);
                break;
            case R.id.but:
                //退出登录
                new ConfirmDialog(activity)
                        .setMessage("\u662f\u5426\u9000\u51fa\u767b\u5f55\uff1f")
                        .setOnConfirmListener(v -> {
                            // Local login state is cleared before the logout request is sent, and
                            // SetUpLogoutCallback ignores the reply, so the local logout does not
                            // wait for the server to answer.
                            LoginState.clear();
                            UserApi.logout(new SetUpLogoutCallback(this));
                        })
                        .show();
                break;
            // Keep-screen mode starts only after the user confirms in the dialog.
            case R.id.open_keep_layout:
                //开启屏幕常驻按钮
                new ConfirmDialog(activity)
                        .setMessage("\u662f\u5426\u5f00\u542f\u5c4f\u5e55\u5e38\u9a7b")
                        .setConfirmColor("#3388ff")
                        .setConfirmText("\u786e\u5b9a")
                        .setOnConfirmListener(v -> KeepScreenActivity.start(activity))
                        .show();
                break;
            case R.id.layout21:
                //注销账号按钮
                CancellationUserActivity.start(activity);
                break;
        }
    }

    /**
     * Returns true to ask the base activity to bind this screen to the event bus, which onMessage
     * relies on.
     */
    @Override
    public boolean isBindEventBusHere() {
        return true;
    }

}
