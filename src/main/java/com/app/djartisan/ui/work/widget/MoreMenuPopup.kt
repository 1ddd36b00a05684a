/*
 * Builds the "more" drop-down once, from a binding inflated with the activity's inflater. Its one
 * entry closes the menu and then runs the callback given at construction, and show anchors it
 * under the given view.
 */
package com.app.djartisan.ui.work.widget

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import com.app.djartisan.databinding.ItemGiveUpServiceBinding

/**
 * 工单详情右上角"更多"菜单：放弃服务
 */
class MoreMenuPopup(activity: Activity, private val anchor: View, onGiveUp: () -> Unit) {

    private val popup: PopupWindow

    init {
        val bind = ItemGiveUpServiceBinding.inflate(activity.layoutInflater)
        // Focusable, so the popup takes input and the Back key closes it.
        popup = PopupWindow(bind.root, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)
        bind.giveUp.setOnClickListener {
            // Dismissed before the callback runs, so the menu is gone even if the callback opens a
            // dialog or finishes the activity.
            popup.dismiss()
            onGiveUp()
        }
    }

    fun show() {
        popup.showAsDropDown(anchor)
    }
}
