/*
 * Wraps a nullable string in a new Editable from the shared platform factory.
 */
package com.soltatro.framework.utils

import android.text.Editable

/**
 * 可编辑工具类
 */
object EditableUtil {
    /**
     * string转Editable
     */
    fun toEditable(value: String?): Editable {
        return Editable.Factory.getInstance().newEditable(value)
    }
}
