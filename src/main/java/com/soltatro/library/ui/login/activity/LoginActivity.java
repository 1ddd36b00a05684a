/*
 * Both login routes, the one-key token and mobile number plus code, send their server reply to the
 * shared loginCallback. A returned token is saved to CacheManager and SessionCache before the
 * profile is fetched. finishLogin then runs whichever follow-up the entry point chose. The one-key
 * flow starts in onCreate and reports back through the LoginListener methods, and each of its
 * exits releases OneKeyLoginManager.
 */
package com.soltatro.library.ui.login.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import com.soltatro.framework.cache.CacheManager;
import com.soltatro.framework.cache.SessionCache;
import com.soltatro.framework.cache.UserCache;
import com.soltatro.framework.dialog.LoadingDialog;
import com.soltatro.framework.network.bean.common.ResultBean;
import com.soltatro.framework.network.bean.common.ReturnString;
import com.soltatro.framework.network.bean.user.UserBean;
import com.soltatro.framework.network.request.callback.ResultCallback;
import com.soltatro.framework.utils.EventCodeUtils;
import com.soltatro.library.R;
import com.soltatro.library.app.BaseApplication;
import com.ruking.frame.library.base.RKAppManager;
import com.ruking.frame.library.view.ToastUtil;

import org.greenrobot.eventbus.EventBus;

import app.login.callback.LoginListener;
import app.login.ui.OneKeyLoginManager;
import frame.base.app.network.api.service.user.UserApi;

/**
 * Login. One-key login is tried first; when it is not available, or the user asks for another way, the login by
 * mobile number and the code sent to it. A login keeps its token and the user, then goes home (launch), runs the
 * caller's listener (startWithCallback) or just closes (start).
 */
public class LoginActivity extends AppCompatActivity implements LoginListener {

    private static final String EXTRA_GO_HOME = "goHome";
    /**
     * Carries the listener from startWithCallback to the next instance that is created. onCreate
     * moves it into callback and clears this field.
     */
    private static View.OnClickListener pendingCallback;

    private EditText phoneEdit;
    private EditText codeEdit;
    private View.OnClickListener callback;

    /** Login, then the home screen. */
    public static void launch(Activity activity) {
        Intent intent = new Intent(activity, LoginActivity.class);
        intent.putExtra(EXTRA_GO_HOME, true);
        activity.startActivity(intent);
    }

    /** Login, then back to the caller. */
    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, LoginActivity.class));
    }

    /** Login, then the listener runs (with no view). */
    public static void startWithCallback(Activity activity, View.OnClickListener listener) {
        pendingCallback = listener;
        start(activity);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        RKAppManager.getAppManager().addActivity(this);
        // The static field is cleared right after it is taken, so a later start without a listener
        // does not run this one again.
        callback = pendingCallback;
        pendingCallback = null;
        phoneEdit = findViewById(R.id.phone);
        codeEdit = findViewById(R.id.code);
        findViewById(R.id.get_code).setOnClickListener(v -> sendCode());
        findViewById(R.id.login).setOnClickListener(v -> loginByCode());
        // The one-key flow starts only once the code-login views are wired. Its outcomes arrive
        // through onTokenObtained, onOtherWayClicked, onCustomLoginClicked and onLoginFailed.
        OneKeyLoginManager.getInstance().startLogin(this, this);
    }

    @Override
    protected void onDestroy() {
        OneKeyLoginManager.getInstance().release();
        super.onDestroy();
    }

    /**
     * Only the length is checked. The trimmed text is returned when it has exactly 11 characters;
     * otherwise a toast is shown and null is returned, so the callers stop.
     */
    private String mobile() {
        String mobile = phoneEdit.getText().toString().trim();
        if (mobile.length() != 11) {
            ToastUtil.show(this, "请输入正确的手机号");
            return null;
        }
        return mobile;
    }

    private void sendCode() {
        String mobile = mobile();
        if (mobile == null) {
            return;
        }
        UserApi.sendLoginCode(mobile, new ResultCallback<ReturnString>() {
            @Override
            public void onSuccess(ResultBean<ReturnString> result) {
                ToastUtil.show(LoginActivity.this, "验证码已发送");
            }

            @Override
            public void onFailed(String code, String msg, Object data) {
                // A fixed message stands in when the server gives none. The login failure path
                // below does the same.
                ToastUtil.show(LoginActivity.this, TextUtils.isEmpty(msg) ? "验证码发送失败" : msg);
            }
        });
    }

    private void loginByCode() {
        String mobile = mobile();
        if (mobile == null) {
            return;
        }
        String code = codeEdit.getText().toString().trim();
        if (TextUtils.isEmpty(code)) {
            ToastUtil.show(this, "请输入验证码");
            return;
        }
        LoadingDialog.show(this);
        UserApi.loginByCode(mobile, code, loginCallback);
    }

    /**
     * Shared by code login and one-key login. A success reply without a non-empty token value is
     * sent through onFailed with a fixed message, so every failure dismisses the loading dialog
     * the same way.
     */
    private final ResultCallback<ReturnString> loginCallback = new ResultCallback<ReturnString>() {
        @Override
        public void onSuccess(ResultBean<ReturnString> result) {
            ReturnString data = result.getData();
            if (data == null || TextUtils.isEmpty(data.getValue())) {
                onFailed("", "登录失败", null);
                return;
            }
            onLoggedIn(data.getValue());
        }

        @Override
        public void onFailed(String code, String msg, Object data) {
            LoadingDialog.dismiss();
            ToastUtil.show(LoginActivity.this, TextUtils.isEmpty(msg) ? "登录失败" : msg);
        }
    };

    /**
     * The token is stored in both caches before the profile request starts. If the profile fetch
     * fails, the login still finishes, only without updating UserCache.
     */
    private void onLoggedIn(String token) {
        CacheManager.getInstance().saveUserInfo(new CacheManager.UserInfo(token));
        SessionCache.getInstance().setToken(token);
        UserApi.getUserInfo(new ResultCallback<UserBean>() {
            @Override
            public void onSuccess(ResultBean<UserBean> result) {
                UserCache.getInstance().setUser(result.getData());
                finishLogin();
            }

            @Override
            public void onFailed(String code, String msg, Object data) {
                finishLogin();
            }
        });
    }

    /**
     * Posts the event built from code 664114 to the default EventBus. It then runs the caller's
     * listener with a null view if there is one, or opens the home activity when the go-home extra
     * is set. The screen finishes in every case.
     */
    private void finishLogin() {
        LoadingDialog.dismiss();
        EventBus.getDefault().post(EventCodeUtils.createEvent(664114));
        if (callback != null) {
            callback.onClick(null);
        } else if (getIntent().getBooleanExtra(EXTRA_GO_HOME, false)) {
            startActivity(new Intent(this, BaseApplication.getInstance().getHomeActivityClass()));
        }
        finish();
    }

    /**
     * The one-key flow is released before the token is exchanged with the server. The reply then
     * goes through loginCallback just like a code login.
     */
    @Override
    public void onTokenObtained(String token) {
        OneKeyLoginManager.getInstance().release();
        LoadingDialog.show(this);
        UserApi.loginByOneKey(token, loginCallback);
    }

    @Override
    public void onOtherWayClicked() {
        OneKeyLoginManager.getInstance().release();
    }

    @Override
    public void onCustomLoginClicked(Context context) {
        OneKeyLoginManager.getInstance().release();
        ToastUtil.show(this, "请使用手机号登录");
    }

    /**
     * After a failed one-key attempt, focus moves to the phone field so the user can continue with
     * code login.
     */
    @Override
    public void onLoginFailed() {
        phoneEdit.requestFocus();
    }
}
