/*
 * Keeps the session, the RSA keys, the token and the cookies only in memory, so each new process
 * starts with all four null and must set them again. One eagerly created instance is shared. Each
 * field is volatile, so a value set on a network thread is seen by other threads. The fields are
 * independent: setting one never clears the others.
 */
package com.soltatro.framework.cache;

import com.soltatro.framework.network.bean.common.RsaKeyBean;
import com.soltatro.framework.network.bean.common.SessionBean;

/**
 * What the session protocol and the login keep for this process: the server session, the client's RSA keys with the
 * AES password the handshake agreed, the login token and the web pages' cookies.
 */
public class SessionCache {

    private static final SessionCache instance = new SessionCache();

    private volatile SessionBean createSession;
    private volatile RsaKeyBean rsaKey;
    private volatile String token;
    private volatile String cookies;

    public static SessionCache getInstance() {
        return instance;
    }

    public SessionBean getCreateSession() {
        return createSession;
    }

    public void setCreateSession(SessionBean createSession) {
        this.createSession = createSession;
    }

    public RsaKeyBean getRsaKey() {
        return rsaKey;
    }

    public void setRsaKey(RsaKeyBean rsaKey) {
        this.rsaKey = rsaKey;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getCookies() {
        return cookies;
    }

    public void saveCookies(String cookies) {
        this.cookies = cookies;
    }
}
