/*
 * Blurs a bitmap with the RenderScript intrinsic blur, writing into a copy so the caller's bitmap
 * is not changed, and returns null if any step throws.
 */
package com.soltatro.framework.utils

import android.content.Context
import android.graphics.Bitmap
import android.renderscript.Allocation
import android.renderscript.RenderScript
import android.renderscript.ScriptIntrinsicBlur
import kotlin.jvm.JvmStatic

/**
 * Bitmap模糊处理工具类
 */
object BitmapBlurUtil {
    /**
     * Bitmap模糊处理
     * @param context 上下文
     * @param bitmap 需要处理的Bitmap
     * @param radius 模糊半径  0.0 < radius <= 25.0
     * @return 返回模糊效果的Bitmap
     */
    @JvmStatic
    fun blurBitmap(context: Context, bitmap: Bitmap, radius: Float): Bitmap? {
        var rs: RenderScript? = null
        var bitmapCopy: Bitmap? = null
        try {
            bitmapCopy = bitmap.copy(bitmap.config, false)
            rs = RenderScript.create(context)

            val input = Allocation.createFromBitmap(rs, bitmapCopy)
            val blur = ScriptIntrinsicBlur.create(rs, input.element)

            blur.setInput(input)
            // A radius outside 0 < r <= 25 throws here, which the catch turns into null.
            blur.setRadius(radius)
            // The blur reads and writes the same allocation, then copyTo moves the pixels into
            // bitmapCopy.
            blur.forEach(input)

            input.copyTo(bitmapCopy)
        } catch (e: Exception) {
            return null
        } finally {
            // Runs on both the success and the null path, so the context is always released.
            rs?.destroy()
        }
        return bitmapCopy
    }
}
