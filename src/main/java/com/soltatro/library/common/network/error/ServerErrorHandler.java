/*
 * Drops the session token held by SessionCache; it takes no arguments and touches no other cached
 * state.
 */
package com.soltatro.library.common.network.error;

import com.soltatro.framework.cache.SessionCache;

/**
 * Code 10302006: the server no longer takes the login, so its token is dropped.
 */
public class ServerErrorHandler {

    public static void handle() {
        SessionCache.getInstance().setToken("");
    }
}
