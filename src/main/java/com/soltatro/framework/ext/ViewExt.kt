/*
 * Top-level helpers: toasts that skip null input, and a background colour set from a hex string.
 * JvmName keeps the extension's static method apart from the plain showToast, since both take a
 * Context and a String.
 */
package com.soltatro.framework.ext

import android.content.Context
import android.graphics.Color
import android.view.View
import com.ruking.frame.library.view.ToastUtil

/** Shows msg as a toast; a null msg shows nothing. */
fun showToast(context: Context?, msg: String?) {
    if (context != null && msg != null) {
        ToastUtil.show(context, msg)
    }
}

/** Shows msg as a toast from this context; a null msg shows nothing. */
@JvmName("showToastFrom")
fun Context.showToast(msg: String?) {
    showToast(this, msg)
}

/**
 * Background colour from a hex string for an RKAnimation view: the colour fills its shape, so its
 * corners and border stay. A null hex leaves the colour as it is.
 */
fun setRKBgColorHex(view: View, hex: String?) {
    if (hex != null) {
        // parseColor accepts #RRGGBB or #AARRGGBB and throws IllegalArgumentException for text it
        // can't parse.
        view.setBackgroundColor(Color.parseColor(hex))
    }
}
