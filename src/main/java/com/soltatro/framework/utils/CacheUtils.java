/*
 * Measures and empties the app's internal and external cache directories. Both methods walk the
 * file tree recursively. sizeOf sums file lengths, and deleteContents removes files bottom-up, so
 * each directory is empty by the time it is deleted. A missing or unreadable directory counts as 0
 * bytes and is skipped.
 */
package com.soltatro.framework.utils;

import android.content.Context;

import java.io.File;
import java.util.Locale;

/**
 * 应用缓存目录（内部与外部 cache）的大小与清除
 */
public class CacheUtils {

    /** 缓存大小，如 "0B"、"12.5KB"、"3.2MB" */
    public static String getCacheSize(Context context) {
        // getExternalCacheDir can give null when external storage is unavailable; sizeOf treats
        // null as 0.
        long size = sizeOf(context.getCacheDir()) + sizeOf(context.getExternalCacheDir());
        if (size < 1024) {
            return size + "B";
        }
        if (size < 1024 * 1024) {
            // E.g. 1536 bytes gives "1.5KB"; the default locale may print a comma as the decimal
            // sign.
            return String.format(Locale.getDefault(), "%.1fKB", size / 1024.0);
        }
        return String.format(Locale.getDefault(), "%.1fMB", size / 1024.0 / 1024.0);
    }

    /** 删除缓存目录中的全部文件 */
    public static void clearCache(Context context) {
        deleteContents(context.getCacheDir());
        deleteContents(context.getExternalCacheDir());
    }

    /**
     * Recursive: a file gives its length, a directory the sum of its children; listFiles returning
     * null (unreadable) adds nothing.
     */
    private static long sizeOf(File file) {
        if (file == null || !file.exists()) {
            return 0;
        }
        if (file.isFile()) {
            return file.length();
        }
        long size = 0;
        // Each level builds a full File array, so very deep or wide trees cost memory in
        // proportion.
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                size += sizeOf(child);
            }
        }
        return size;
    }

    /**
     * Only the contents are removed; the directory passed in stays so the app can keep writing
     * cache files there.
     */
    private static void deleteContents(File dir) {
        File[] children = dir == null ? null : dir.listFiles();
        if (children == null) {
            return;
        }
        for (File child : children) {
            // Children go first because File.delete fails on a non-empty directory; failures are
            // ignored and the file simply remains.
            deleteContents(child);
            child.delete();
        }
    }
}
