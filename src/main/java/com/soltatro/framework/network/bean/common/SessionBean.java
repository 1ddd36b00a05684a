/*
 * Holds session data: a session key, a server public key, expire and renew times kept as strings,
 * and a boxed Long timestamp.
 */
package com.soltatro.framework.network.bean.common;

public class SessionBean {

    private String sessionKey;
    /**
     * Stored as text and never parsed here; any comparison against the current time happens
     * outside this class.
     */
    private String expireTime;
    private String serverPublicKey;
    private String renewTime;
    /**
     * Boxed Long, so it stays null until set; unboxing it into a long before a value is assigned
     * throws NullPointerException.
     */
    private Long timestamp;

    public String getExpireTime() {
        return expireTime;
    }

    public String getRenewTime() {
        return renewTime;
    }

    public String getServerPublicKey() {
        return serverPublicKey;
    }

    public String getSessionKey() {
        return sessionKey;
    }

    public Long getTimestamp() {
        return timestamp;
    }

    public void setExpireTime(String expireTime) {
        this.expireTime = expireTime;
    }

    public void setRenewTime(String renewTime) {
        this.renewTime = renewTime;
    }

    public void setServerPublicKey(String serverPublicKey) {
        this.serverPublicKey = serverPublicKey;
    }

    public void setSessionKey(String sessionKey) {
        this.sessionKey = sessionKey;
    }

    public void setTimestamp(Long timestamp) {
        this.timestamp = timestamp;
    }

}
