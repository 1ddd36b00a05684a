/*
 * Builds and immediately shows a bottom dialog listing material acceptance nodes for one house.
 * The init block sets up the dialog, then passes the goods and house identifiers and the node data
 * to the list adapter before showing it. A static reference lets other code close the most
 * recently built dialog without holding the instance.
 */
package com.app.djartisan.ui.work.widget

import android.app.Activity
import android.view.Window
import androidx.recyclerview.widget.LinearLayoutManager
import com.app.djartisan.databinding.DialogWorkAcceptNodeBinding
import com.app.djartisan.ui.work.adapter.WorkAcceptNodeAdapter
import com.soltatro.framework.network.bean.workbill.WorkAcceptNodeBean
import com.ruking.frame.library.widget.RKDialog
import com.ruking.frame.library.widget.RKDialogProfile

/**
 * 物料验收节点
 */
class WorkAcceptNodeDialog(
    act: Activity,
    listData: MutableList<WorkAcceptNodeBean>,
    goodsId: String?,
    houseId: String,
    houseName: String
) {

    companion object {
        /**
         * Holds only the last dialog built; building another overwrites it, so dismissDialog
         * cannot reach earlier ones.
         */
        private var currentDialog: RKDialog? = null
        fun dismissDialog() {
            currentDialog?.dismiss()
        }
    }

    private var dialog: RKDialog? = null

    init {
        val binding = DialogWorkAcceptNodeBinding.inflate(act.layoutInflater)

        dialog = RKDialog.Builder(act)
            .addProfile(
                RKDialogProfile(11380343)
                    .setStrokeWidth(0)
                    .setRroundCorner(0)
                    .setRoundCornerTopRight(30)
                    .setRoundCornerTopLeft(30)
            )
            .setBottomDisplay(true)
            .setAllowPopAoftKey(true)
            .setCustomView(binding.root)
            .build()

        currentDialog = dialog

        val acceptNodeAdapter = WorkAcceptNodeAdapter(act)
        binding.rvNodes.setLayoutManager(LinearLayoutManager(act))
        binding.rvNodes.setAdapter(acceptNodeAdapter)
        // A null goodsId leaves the adapter's goodsId at whatever value it already holds.
        goodsId?.let {
            acceptNodeAdapter.goodsId = it
        }
        acceptNodeAdapter.houseId = houseId
        acceptNodeAdapter.houseName = houseName

        acceptNodeAdapter.setData(listData)

        binding.imgClose.setOnClickListener {
            dialog?.dismiss()
        }

        // Showing happens inside the constructor, so creating an instance is enough to display the
        // dialog.
        dialog?.apply {
            (window as Window).setBackgroundDrawableResource(android.R.color.white)
            show()
        }
    }
}
