package com.mobile.auth.gatewayauth;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for one-key login (a carrier sign-in service that cannot run here), written from its one caller.
 * The environment check, the token request and the page preload all fail, later and on the main thread, with a
 * failure result that says one-key login is not available here, so the app goes on to its other login. No login page
 * is shown.
 */
public class PhoneNumberAuthHelper {
    /** A failure result; its code is not 700000, which the caller reads as "close the loading only". */
    private static final String NOT_AVAILABLE = "{\"code\":\"600008\",\"msg\":\"one-key login is not available here\"}";
    private static PhoneNumberAuthHelper instance;
    private TokenResultListener listener;

    public static PhoneNumberAuthHelper getInstance(Context context, TokenResultListener listener) {
        if (instance == null) {
            instance = new PhoneNumberAuthHelper();
        }
        instance.listener = listener;
        return instance;
    }

    public void setAuthListener(TokenResultListener listener) {
        this.listener = listener;
    }

    /**
     * The SDK key is ignored in this stub; the real helper needs it before its environment check
     * or token request can succeed.
     */
    public void setAuthSDKInfo(String info) {
    }

    public void checkEnvAvailable(int type) {
        failLater();
    }

    public void getLoginToken(Context context, int timeoutMillis) {
        failLater();
    }

    public void accelerateLoginPage(int timeoutMillis, PreLoginResultListener preLoginListener) {
        new Handler(Looper.getMainLooper()).post(() -> preLoginListener.onTokenFailed("", NOT_AVAILABLE));
    }

    public void addAuthRegistViewConfig(String id, AuthRegisterViewConfig config) {
    }

    public void setAuthUIConfig(AuthUIConfig config) {
    }

    public void setUIClickListener(AuthUIControlClickListener listener) {
    }

    public void hideLoginLoading() {
    }

    public void quitLoginPage() {
    }

    private void failLater() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                listener.onTokenFailed(NOT_AVAILABLE);
            }
        });
    }
}
