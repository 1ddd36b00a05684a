package app.login.callback;

import android.content.Context;

/**
 * Receives one-key login results; OneKeyLoginManager keeps one listener per startLogin call.
 */
public interface LoginListener {
    /**
     * 一键登录获取Token成功回调
     * @param token 登录Token
     */
    void onTokenObtained(String token);

    /**
     * 点击其他登录方式回调
     */
    void onOtherWayClicked();

    /**
     * 第三方登录按钮点击回调
     * @param context 上下文
     */
    void onCustomLoginClicked(Context context);

    /**
     * 登录失败回调
     */
    void onLoginFailed();
}
