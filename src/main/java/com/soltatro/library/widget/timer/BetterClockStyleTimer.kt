/*
 * Shows a countdown as hour, minute and second boxes separated by colons inside a layout the
 * caller supplies, driven by the platform CountDownTimer. Construction builds the three styled
 * buttons and, when a layout is given, replaces its children with them. After that, each onTick
 * rewrites their text, and onFinish notifies the optional TimerOverImpl. The caller still has to
 * call start(), since nothing here does.
 */
package com.soltatro.library.widget.timer

import android.app.Activity
import android.graphics.Color
import android.graphics.Typeface
import android.os.CountDownTimer
import android.util.TypedValue
import android.view.Gravity
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.soltatro.library.R
import com.ruking.frame.library.view.animation.RKAnimationButton
import com.zhy.autolayout.AutoLinearLayout
import com.zhy.autolayout.utils.AutoUtils

/**
 * Colors are parsed with Color.parseColor while the buttons are being built, so a malformed color
 * string makes the constructor throw. Sizes, widths and corner radius are design values passed
 * through AutoUtils.
 */
class BetterClockStyleTimer(
    val activity: Activity,
    millisInFuture: Long,
    countDownInterval: Long = 1000,
    val timerView: AutoLinearLayout?,
    textColor: String = "#ffffff",
    textBgColor: String = "#f57341",
    tvSize: Int = 28,
    width: Int = 52,
    height: Int = 56,
    round: Int = 8,
    private val timeOverImpl: TimerOverImpl?
) : CountDownTimer(millisInFuture, countDownInterval) {
    /**
     * 倒计时结束的回调接口
     */
    interface TimerOverImpl {
        fun onTimeOver()
    }

    /**
     * The three parts must stay declared above the init block, because Kotlin runs initializers in
     * order and init adds these fields to the layout.
     */
    private var hourPart: RKAnimationButton =
        createButton(tvSize, width, height, round, textBgColor, textColor)
    private var minutePart: RKAnimationButton =
        createButton(tvSize, width, height, round, textBgColor, textColor)
    private var secondPart: RKAnimationButton =
        createButton(tvSize, width, height, round, textBgColor, textColor)

    init {
        // With a null layout the buttons are still built and updated on every tick, but they are
        // never shown.
        timerView?.run {
            removeAllViews()
            addView(hourPart)
            addView(createColon(tvSize, textColor))
            addView(minutePart)
            addView(createColon(tvSize, textColor))
            addView(secondPart)
        }
    }

    override fun onFinish() {
        timeOverImpl?.onTimeOver()
        cancel()
    }

    override fun onTick(millisUntilFinished: Long) {
        try {
            // Example: 3,725,000 ms gives hour 1, minute 125,000 / 60,000 = 2 and second 5,000 /
            // 1000 = 5, shown as 01:02:05. Hours of 100 or more print three digits.
            val hour: Long = millisUntilFinished / (60 * 60 * 1000)              //单位时
            val minute: Long = millisUntilFinished % (60 * 60 * 1000) / (60 * 1000)  //单位分
            val second: Long =
                millisUntilFinished % (60 * 60 * 1000) % (60 * 1000) / 1000     //单位秒
            hourPart.text = if (hour < 10) "0$hour" else "$hour"
            minutePart.text = if (minute < 10) "0$minute" else "$minute"
            secondPart.text = if (second < 10) "0$second" else "$second"
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun createButton(
        tvSize: Int,
        width: Int,
        height: Int,
        round: Int,
        bgColor: String,
        tvColor: String
    ): RKAnimationButton {
        // Each call makes a new button, and all three parts share every style value, so only their
        // text differs.
        val button = RKAnimationButton(
            activity,
            null,
            R.attr.borderlessButtonStyle
        )
        button.layoutParams =
            AutoLinearLayout.LayoutParams(
                AutoUtils.getPercentWidthSize(width),
                AutoUtils.getPercentHeightSize(height)
            )
        button.setPadding(0, 0, 0, 0)
        // The size from AutoUtils is applied as raw pixels (COMPLEX_UNIT_PX), not as sp.
        button.setTextSize(TypedValue.COMPLEX_UNIT_PX, AutoUtils.getPercentWidthSize(tvSize).toFloat())
        button.setTextColor(Color.parseColor(tvColor))
        button.setBackgroundColor(Color.parseColor(bgColor))
        button.rkViewAnimationBase.setRroundCorner(round)
        button.rkViewAnimationBase.setAnimationEffect(false)
        button.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD))
        button.gravity = Gravity.CENTER
        return button
    }

    /**
     * Builds one colon with the digits' text size and color but no background, using fixed design
     * margins of 8 on each side and 2 below.
     */
    fun createColon(tvSize: Int, tvColor: String): TextView {
        val lp: LinearLayout.LayoutParams =
            AutoLinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        val textView = TextView(activity)
        lp.leftMargin = AutoUtils.getPercentWidthSize(8)
        lp.rightMargin = AutoUtils.getPercentWidthSize(8)
        lp.bottomMargin = AutoUtils.getPercentHeightSize(2)
        textView.layoutParams = lp
        textView.text = ":"
        textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD))
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, AutoUtils.getPercentWidthSize(tvSize).toFloat())
        textView.setTextColor(Color.parseColor(tvColor))
        textView.gravity = Gravity.CENTER
        return textView
    }
}
