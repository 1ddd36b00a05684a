package com.mobile.auth.gatewayauth;

/**
 * Stand-in for one-key login (a carrier sign-in service that cannot run here), written from its one caller: receives results as JSON ({@link com.mobile.auth.gatewayauth.model.TokenRet}).
 */
public interface TokenResultListener {
    void onTokenSuccess(String result);

    void onTokenFailed(String result);
}
