package com.mobile.auth.gatewayauth.model;

/**
 * Stand-in for one-key login (a carrier sign-in service that cannot run here), written from its one caller: a result, as read from its JSON.
 */
public class TokenRet {
    private String code;
    private String msg;
    private String token;

    public String getCode() {
        return code;
    }

    public String getToken() {
        return token;
    }
}
