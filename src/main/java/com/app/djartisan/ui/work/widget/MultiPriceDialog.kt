/*
 * Builds a bottom dialog listing the price entries for one item. The init block inflates the
 * layout, fills a vertical list adapter with the non-null entries, shows or hides the title row
 * based on inputNum, and builds the dialog. Nothing appears until showDialog is called.
 */
package com.app.djartisan.ui.work.widget

import android.app.Activity
import android.app.Dialog
import android.view.LayoutInflater
import androidx.recyclerview.widget.LinearLayoutManager
import com.app.djartisan.databinding.DialogMultiPriceBinding
import com.app.djartisan.ui.work.adapter.MultiPriceAdapter
import com.soltatro.framework.network.bean.workbill.MultiPriceBean
import com.soltatro.library.app.BaseApplication
import com.ruking.frame.library.widget.RKDialog
import com.ruking.frame.library.widget.RKDialogProfile
import app.view.ext.gone
import app.view.ext.visible

/**
 *
 * 一物多价对话框
 */

class MultiPriceDialog(
    val activity: Activity?,
    val dataList: List<MultiPriceBean?>,
    val inputNum: Int,
) {

    private var dialog: Dialog? = null

    init {
        val bind = DialogMultiPriceBinding.inflate(LayoutInflater.from(activity))
        val multiPriceAdapter = MultiPriceAdapter(activity, inputNum)
        bind.dataList.isNestedScrollingEnabled = false
        bind.dataList.layoutManager = LinearLayoutManager(activity)
        bind.dataList.adapter = multiPriceAdapter
        // Null entries are dropped, so a list holding only nulls gives the adapter an empty list.
        multiPriceAdapter.setData(dataList.filterNotNull().toMutableList())
        // An inputNum of -1 hides the title row; any other value, including 0, shows it.
        if (inputNum == -1) {
            bind.itemTitle.gone()
        } else {
            bind.itemTitle.visible()
        }
        // The dialog is built from the application instance's delegate rather than from the
        // activity passed in.
        dialog =
            RKDialog.Builder(BaseApplication.getInstance().delegate)
                .addProfile(RKDialogProfile(11380343)
                    .setStrokeWidth(0)
                    .setRoundCornerTopLeft(36)
                    .setRoundCornerTopRight(36)
                )
                .setCustomView(bind.root)
                .setBottomDisplay(true)
                .setAllowPopAoftKey(true)
                .build()
        dialog?.window?.setBackgroundDrawableResource(android.R.color.white)
        bind.close.setOnClickListener {
            dialog?.dismiss()
        }
    }

    fun showDialog() {
        dialog?.show()
    }
}
