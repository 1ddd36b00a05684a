package com.soltatro.framework.utils

import android.graphics.Bitmap

/**
 * Bitmap调用回调
 */
interface BitmapCallback {
    /**
     * 回调Bitmap
     * @param bitmap
     */
    fun onBitmap(bitmap: Bitmap?)
}
