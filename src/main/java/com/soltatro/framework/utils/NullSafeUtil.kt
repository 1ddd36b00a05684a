package com.soltatro.framework.utils

/**
 * 判空安全处理工具类
 */
object NullSafeUtil {

    /**
     * Int类型判空安全处理
     * @param value 值
     * @return 返回传入值或0
     */
    fun toInt(value: Int?): Int {
        // Null maps to 0, so a missing value can't be told apart from a real zero; the other
        // numeric helpers behave the same way.
        return value ?: 0
    }

    /**
     * Float类型判空安全处理
     * @param value 值
     * @return 返回传入值或0
     */
    fun toFloat(value: Float?): Float {
        return value ?: 0f
    }

    /**
     * Double类型判空安全处理
     * @param value 值
     * @return 返回传入值或0
     */
    fun toDouble(value: Double?): Double {
        return value ?: 0.0
    }

    /**
     * Long类型判空安全处理
     * @param value 值
     * @return 返回传入值或0
     */
    fun toLong(value: Long?): Long {
        return value ?: 0L
    }

    /**
     * String类型判空安全处理
     * @param value 值
     * @return 返回传入值或空字符串
     */
    fun orEmpty(value: String?): String {
        return value ?: ""
    }

}
