/*
 * Keeps the top and left margins of draggable views through a BaseCache named "LayoutCache",
 * behind one lazily created instance. Each key gets a prefix for its side, so the key "fab" is
 * stored as "top_fab" and "left_fab", and the two margins never collide.
 */
package com.soltatro.framework.cache;

/**
 * 可拖动的控件最后的位置（上、左边距），按 key 分开保存，应用重启后仍在
 */
public class LayoutCache extends BaseCache {

    private static LayoutCache instance;

    public static synchronized LayoutCache getInstance() {
        if (instance == null) {
            instance = new LayoutCache();
        }
        return instance;
    }

    private LayoutCache() {
        super("LayoutCache");
    }

    public void saveTopMargin(String key, int top) {
        putInt("top_" + key, top);
    }

    public void saveLeftMargin(String key, int left) {
        putInt("left_" + key, left);
    }

    /** 没有保存过时为 0 */
    public int getTopMargin(String key) {
        return getInt("top_" + key);
    }

    public int getTopMarginOrDefault(String key, int defValue) {
        // contains can tell a saved 0 apart from nothing saved, which getTopMargin cannot.
        return contains("top_" + key) ? getInt("top_" + key) : defValue;
    }

    /** 没有保存过时为 0 */
    public int getLeftMargin(String key) {
        return getInt("left_" + key);
    }
}
