/*
 * Holds a process-wide key-value map in memory, whose entries live until they are removed or the
 * process ends. put stores only strings, but getCache returns the live map, so callers can store
 * any value.
 */
package app.store

import com.soltatro.framework.utils.StringUtils

/**
 * 类描述：全局内存缓存（退出就会销毁，用于获取或暂时存放一些对象）
 *
 */
object MemoryCache {
    /**
     * Keys are nullable, so null is a valid key.
     */
    private val cache = mutableMapOf<String?, Any?>()

    fun getCache(): MutableMap<String?, Any?> {
        return cache
    }

    fun remove(key: String?) {
        if (cache.containsKey(key)) {
            cache.remove(key)
        }
    }

    fun removeAll(vararg keys: String) {
        keys.forEach {
            if (cache.containsKey(it)) {
                cache.remove(it)
            }
        }
    }

    fun put(key: String?, value: String?) {
        cache[key] = value
    }

    /**
     * A missing key yields null, which is passed to toStringSafe.
     */
    fun getString(key: String?): String? {
        return StringUtils.toStringSafe(cache[key])
    }
}
