package com.soltatro.framework.utils

import android.graphics.Path
import android.view.View
import com.github.florent37.viewanimator.ViewAnimator

/**
 * View 动画工具类
 */
object ViewAnimationUtil {

    /**
     * 沿曲线移动
     * @param x 横向移动距离
     * @param y 纵向移动距离
     */
    fun moveAlongCurve(view: View, x: Float, y: Float, duration: Long) {
        // Path coordinates are the view's position in its parent, where the animator sets it,
        // starting where the view is now; x and y are offsets from there.
        val startX = view.x
        val startY = view.y
        val path = Path()
        path.moveTo(startX, startY)
        path.quadTo(startX + x, startY, startX + x, startY + y)
        ViewAnimator.animate(view)
            .path(path)
            .accelerate()
            .duration(duration)
            .start()
    }

    /**
     * 水平移动
     * @param x 移动距离
     */
    fun moveHorizontally(view: View, x: Float, duration: Long) {
        // x is passed through unchanged; no screen position is read here.
        ViewAnimator.animate(view)
            .translationX(x)
            .accelerate()
            .duration(duration)
            .start()
    }
}
