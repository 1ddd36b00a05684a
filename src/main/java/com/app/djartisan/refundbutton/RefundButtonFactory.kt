/*
 * Builds a refund button by inflating ItemButtonBinding, sizing its itemRefund view and text with
 * AutoUtils width-based percentages, and returning the inflated root view.
 */
package com.app.djartisan.refundbutton

import android.content.Context
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import com.app.djartisan.databinding.ItemButtonBinding
import com.zhy.autolayout.AutoLinearLayout
import com.zhy.autolayout.utils.AutoUtils

object RefundButtonFactory {
    fun createRefundButton(context: Context): View {
        val binding = ItemButtonBinding.inflate(LayoutInflater.from(context))
        // Both width and height come from getPercentWidthSize, so the two dimensions scale by the
        // same width-based rule.
        val tvParams = AutoLinearLayout.LayoutParams(AutoUtils.getPercentWidthSize(88), AutoUtils.getPercentWidthSize(40))
        binding.itemRefund.layoutParams = tvParams

        binding.itemRefund.setPadding(0, 0, 0, 0)
        // size is already in pixels
        binding.itemRefund.setTextSize(TypedValue.COMPLEX_UNIT_PX, AutoUtils.getPercentWidthSize(24).toFloat())
        return binding.root
    }
}
