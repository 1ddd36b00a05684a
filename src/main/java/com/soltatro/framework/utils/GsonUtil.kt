/*
 * Converts between JSON strings and objects with a new default Gson for each call; a null JSON
 * input returns null without parsing.
 */
package com.soltatro.framework.utils

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

object GsonUtil {

    /**
     * 转换JSON
     * @param any
     */
    fun toJson(any: Any?): String {
        return Factory.create().toJson(any)
    }

    /**
     * json转换集合
     */
    inline fun <reified C> toList(json: String?): List<C>? {
        return json?.let {
            // The anonymous TypeToken keeps the reified element type, so Gson builds List<C> items
            // instead of untyped maps.
            return Factory.create().fromJson(it, object : TypeToken<List<C>>() {}.type)
        }
    }

    /**
     * json转C对象
     * @param json
     * @param c 传入转换类型的class类即可String::class.java
     */
    fun <C> toAny(json: String?, c: Class<C>): C? {
        return json?.let {
            return Factory.create().fromJson(it, c)
        }
    }

    /**
     * json转C对象
     * @param json
     */
    inline fun <reified C> toAny(json: String?): C? {
        return json?.let {
            return Factory.create().fromJson(it, C::class.java)
        }
    }

    interface Factory {

        companion object {
            /**
             * Returns an unconfigured Gson each time; nothing is cached or shared.
             */
            fun create(): Gson {
                return Gson()
            }
        }
    }

}
