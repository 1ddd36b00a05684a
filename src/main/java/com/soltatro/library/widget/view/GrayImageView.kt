/*
 * Draws an animated image view in grayscale by passing each drawing pass through an offscreen
 * layer whose paint removes all color saturation.
 */
package com.soltatro.library.widget.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import com.ruking.frame.library.view.animation.RKAnimationImageView

class GrayImageView @JvmOverloads constructor(context: Context?, attrs: AttributeSet? = null, defStyle: Int = -1) : RKAnimationImageView(context, attrs,  defStyle) {

    private val grayPaint: Paint = Paint()

    /**
     * Both this method and draw wrap the superclass call in saveLayer/restore, so everything drawn
     * in between is filtered by grayPaint when the layer is merged back.
     */
    override fun dispatchDraw(canvas: Canvas?) {
        canvas?.saveLayer(null, grayPaint)
        super.dispatchDraw(canvas)
        canvas?.restore()
    }

    override fun draw(canvas: Canvas?) {
        canvas?.saveLayer(null, grayPaint)
        super.draw(canvas)
        canvas?.restore()

    }

    private var viewCache: HashMap<Int, View?>? = null

    /**
     * 构造函数
     *
     * @param context 上下文
     */
    init {
        // Saturation 0 turns every color into a shade of gray. This block relies on grayPaint
        // already being initialized above it.
        val colorMatrix = ColorMatrix()
        colorMatrix.setSaturation(0F)
        grayPaint.colorFilter = ColorMatrixColorFilter(colorMatrix)
    }
    /**
     * Returns the cached view for id i, filling the lazily created map from findViewById on a
     * miss; null results are looked up again on each call.
     */
    fun getCachedView(i: Int): View? {
        if (viewCache == null) {
            viewCache = HashMap()
        }

        var view: View? = viewCache!![i]
        if (view == null) {
            view = findViewById<View>(i)
            viewCache!![i] = view
        }

        return view
    }

    fun clearCachedViews() {
        if (viewCache != null) {
            (viewCache as HashMap<*, *>).clear()
        }
    }

}
