/*
 * Keeps a single, lazily created cache that records, for each key, whether a standard has been
 * saved. A null key reads as false and is ignored by save and remove.
 */
package com.app.djartisan.ui.work.cache

import com.soltatro.framework.cache.SdCache

/**
 * 施工标准缓存
 */
class WorkStandardCache(suffix: String?) : SdCache(suffix) {
    companion object {
        val instance: WorkStandardCache by lazy { WorkStandardCache("StandardCache") }
    }

    /**
     * 获取本地标准缓存
     */
    fun getStandardCache(key: String?) = key?.let { getBoolean(it, false) } ?: false

    /**
     * 保存标准缓存
     */
    fun saveStandardCache(key: String?) {
        key?.let { putBoolean(key, true) }
    }

    /**
     * 移除
     */
    fun removeByKey(key: String?) {
        key?.let {
            remove(key)
        }
    }
}
