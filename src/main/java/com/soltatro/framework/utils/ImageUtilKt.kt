/*
 * Scales or downloads bitmaps off the main thread and hands the result to a BitmapCallback on the
 * main thread. Any failure becomes a null result rather than an exception. scaleBitmap runs in the
 * activity's lifecycleScope and is cancelled with it. loadBitmap uses GlobalScope, so its callback
 * still runs after the page that asked is gone.
 */
package com.soltatro.framework.utils

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.net.URL

/**
 * 图片的缩放与下载，在后台线程处理，结果在主线程回调
 */
object ImageUtilKt {

    /**
     * 按宽度 width 等比缩放；页面销毁后不再回调。失败时回调 null
     */
    fun scaleBitmap(bitmap: Bitmap, width: Int, callback: BitmapCallback, activity: AppCompatActivity) {
        // lifecycleScope runs on the main thread and is cancelled on destroy, so onBitmap is never
        // called for a destroyed activity.
        activity.lifecycleScope.launch {
            val scaled = withContext(Dispatchers.Default) {
                runCatching {
                    // Height is computed in Long so width times height cannot overflow Int; e.g.
                    // 4000x3000 at width 1080 gives 810. A zero width throws, and runCatching
                    // turns that into null.
                    Bitmap.createScaledBitmap(bitmap, width, (width.toLong() * bitmap.height / bitmap.width).toInt().coerceAtLeast(1), true)
                }.getOrNull()
            }
            // Back on the main thread after withContext, so the callback can touch views.
            callback.onBitmap(scaled)
        }
    }

    object BitmapLoader {
        /**
         * 下载网络图片；地址为空或下载失败时回调 null
         */
        @JvmStatic
        fun loadBitmap(url: String?, callback: BitmapCallback) {
            // GlobalScope is not tied to any lifecycle, so the caller must check that its UI still
            // exists when onBitmap runs.
            GlobalScope.launch(Dispatchers.Main) {
                val bitmap = withContext(Dispatchers.IO) {
                    // A null or malformed url makes URL throw, which is caught as null.
                    // decodeStream gives null for data it cannot decode. use closes the stream
                    // either way.
                    runCatching { URL(url).openStream().use { BitmapFactory.decodeStream(it) } }.getOrNull()
                }
                callback.onBitmap(bitmap)
            }
        }
    }
}
