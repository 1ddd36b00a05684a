package com.netease.nimlib.sdk.auth;

import java.io.Serializable;

/**
 * Stand-in for NetEase NIM (an IM server that cannot be reached here), written from its callers: an account and its token.
 */
public class LoginInfo implements Serializable {
    /**
     * This stub has no getters for these fields, unlike NIM's LoginInfo, which has getAccount()
     * and getToken().
     */
    private final String account;
    private final String token;

    public LoginInfo(String account, String token) {
        this.account = account;
        this.token = token;
    }
}
