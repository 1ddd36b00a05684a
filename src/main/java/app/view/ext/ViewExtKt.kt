/*
 * Provides Kotlin extension helpers for views: visibility toggles, colors from resources or hex
 * strings, toasts, optional text and image loading. The hex setters ignore null, but
 * Color.parseColor throws IllegalArgumentException on a malformed string. Image loaders skip
 * loading when the host activity is destroyed or finishing.
 */
package app.view.ext

import android.app.Activity
import android.graphics.Color
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.soltatro.framework.network.bean.common.FileBean
import com.soltatro.framework.utils.ImageLoadUtils
import com.soltatro.library.ui.thread.activity.BaseThreadActivity
import com.ruking.frame.library.view.ToastUtil
import com.ruking.frame.library.view.animation.RKAnimationButton
import com.ruking.frame.library.view.animation.RKAnimationImageView

fun View.gone() {
    this.visibility = View.GONE
}

fun View.invisible() {
    this.visibility = View.INVISIBLE
}

fun View.visible() {
    this.visibility = View.VISIBLE
}

/** 资源背景颜色 */
fun View.setBgColorRes(colorRes: Int) {
    // ContextCompat.getColor turns the resource id into an ARGB int using this view's context.
    this.setBackgroundColor(ContextCompat.getColor(this.context, colorRes))
}

/** 背景颜色，16进制颜色 */
fun View.setBgColorHex(hex: String?) {
    if (hex != null)
        // Accepts forms such as "#ff7031" (#RRGGBB) or #AARRGGBB.
        this.setBackgroundColor(Color.parseColor(hex))
}

/** 资源文字颜色 */
fun TextView.setTextColorRes(colorRes: Int) {
    this.setTextColor(ContextCompat.getColor(this.context, colorRes))
}

/** 文字颜色，16进制颜色 */
fun TextView.setTextColorHex(hex: String?) {
    if (hex != null)
        this.setTextColor(Color.parseColor(hex))
}

/**
 * Tints the image with a single resolved color.
 */
fun ImageView.setColorFilterRes(colorRes: Int) {
    this.setColorFilter(ContextCompat.getColor(this.context, colorRes))
}

/**
 * 显示提示，消息为空时不显示
 */
fun BaseThreadActivity.toast(msg: String?) {
    // A null message is dropped; an empty string is still passed to ToastUtil.
    if (msg != null) {
        ToastUtil.show(this, msg)
    }
}

/** 资源文字颜色 */
fun RKAnimationButton.setTextColorRes(colorRes: Int) {
    this.setTextColor(ContextCompat.getColor(this.context, colorRes))
}

/** 文字颜色，16进制颜色 */
fun RKAnimationButton.setTextColorHex(hex: String?) {
    if (hex != null)
        this.setTextColor(Color.parseColor(hex))
}

/** 背景颜色，16进制颜色 */
fun RKAnimationButton.setBgColorHex(hex: String?) {
    if (hex != null)
        this.setBackgroundColor(Color.parseColor(hex))
}

fun TextView.setCanNullText(text: String?) {
    // TextUtils.isEmpty is true for both null and "", so either one hides the view.
    if (TextUtils.isEmpty(text)) {
        this.visibility = View.GONE
    } else {
        this.text = text
        // Shows the view again, since an earlier call may have hidden it.
        this.visibility = View.VISIBLE
    }
}

/** file加载图片 */
fun RKAnimationImageView.loadUrl(file: FileBean?) {//加载文件
    // The view's context must be an Activity, or the cast throws ClassCastException.
    if ((this.context as Activity).isDestroyed || (context as Activity).isFinishing) {
        return
    }
    ImageLoadUtils.loadFileImage(this, file)
}


/** url加载图片 */
fun ImageView.loadUrl(url: String) {//加载网络图片
    if ((this.context as Activity).isDestroyed || (context as Activity).isFinishing) {
        return
    }
    // The empty URL check runs after the lifecycle check, so both conditions must pass before
    // ImageLoadUtils is called.
    if (TextUtils.isEmpty(url))
        return
    ImageLoadUtils.loadImage(this, url)
}
/** url加载图片 */
fun RKAnimationImageView.loadUrl(url: String) {//加载网络图片
    if ((this.context as Activity).isDestroyed || (context as Activity).isFinishing) {
        return
    }
    if (TextUtils.isEmpty(url))
        return
    ImageLoadUtils.loadImage(this, url)
}
