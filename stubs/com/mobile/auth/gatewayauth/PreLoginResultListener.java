package com.mobile.auth.gatewayauth;

/**
 * Stand-in for one-key login (a carrier sign-in service that cannot run here), written from its one caller.
 */
public interface PreLoginResultListener {
    void onTokenSuccess(String vendor);

    void onTokenFailed(String vendor, String result);
}
