/*
 * A debug switch held only in memory, so every new process starts with it off. The two getters
 * read one field and the two setters write it; volatile makes a write from one thread visible to
 * readers on other threads.
 */
package com.soltatro.framework.cache;

/**
 * 调试（测试环境）开关，只在本进程内有效：应用每次启动都关掉，后台拒绝调试时也关掉
 */
public class DebugCache {

    private static final DebugCache instance = new DebugCache();

    private volatile boolean debug;

    public static DebugCache getInstance() {
        return instance;
    }

    public static DebugCache init() {
        return instance;
    }

    public boolean isDebug() {
        return debug;
    }

    public boolean isTest() {
        return debug;
    }

    public void setDebug(boolean debug) {
        this.debug = debug;
    }

    public void setEnabled(boolean enabled) {
        this.debug = enabled;
    }
}
