/*
 * Lists the acceptance items of one product. Each row shows the item name and shows or hides a
 * check image by viewType. Tapping a row fetches that item's details through WorkBillApi and opens
 * them in a LookSettleDialog. A loading dialog covers the request and is dismissed on success and
 * on failure, and a failure message is shown as a toast. context must be an Activity, since it is
 * cast for both dialogs.
 */
package com.app.djartisan.ui.work.adapter

import android.app.Activity
import android.content.Context
import android.view.View
import com.app.djartisan.databinding.ItemWorkSettleItemBinding
import com.app.djartisan.ui.work.widget.LookSettleDialog
import com.soltatro.framework.network.bean.common.ResultBean
import com.soltatro.framework.network.bean.workbill.WorkDiscloseItem
import com.soltatro.framework.network.bean.workbill.WorkDiscloseItemInfoBean
import com.soltatro.framework.utils.ClickThrottle
import com.soltatro.library.widget.view.adapter.BaseVBAdapter
import com.ruking.frame.library.view.ToastUtil
import app.network.artisan.workbill.WorkBillApi
import com.soltatro.framework.dialog.LoadingDialogUtil
import com.soltatro.framework.network.request.callback.ResultCallback

/**
 * 验收各项竖向列表
 */
class WorkSettleItemAdapter(context: Context?) : BaseVBAdapter<WorkDiscloseItem, ItemWorkSettleItemBinding>(context) {

    /**
     * A value of 1 shows imgOk and 0 hides it; any other value leaves its visibility as it was.
     */
    var viewType: Int = 0


    override fun updateData(bind: ItemWorkSettleItemBinding?, item: WorkDiscloseItem?, position: Int) {
        bind!!.tvItemName.text = item!!.discloseName
        when (viewType) {
            1 -> {
                bind.imgOk.visibility = View.VISIBLE
            }
            0 -> {
                bind.imgOk.visibility = View.GONE
            }
        }
        bind.layoutSettleItem.setOnClickListener {
            // ClickThrottle drops rapid repeat taps, so a burst of taps does not start a burst of
            // requests.
            if (!ClickThrottle.tryAcquire()) return@setOnClickListener
            getData(item.workDiscloseItemId)
        }
    }


    private fun getData(workDiscloseItemId: String) {
        LoadingDialogUtil.show(context as Activity)
        WorkBillApi.instance.getWorkDiscloseItemInfo(workDiscloseItemId, object : ResultCallback<WorkDiscloseItemInfoBean>() {

            override fun onSuccess(bean: ResultBean<WorkDiscloseItemInfoBean>?) {
                LoadingDialogUtil.dismiss()
                if (bean == null || bean.data == null) {
                    // A missing response or payload is treated as a failure instead of opening a
                    // dialog with no data.
                    onFailed("00009999")
                    return
                }
                LookSettleDialog(context as Activity, bean.data!!).show()
            }

            override fun onFailed(code: String?, message: String?, data: Any?) {
                LoadingDialogUtil.dismiss()
                ToastUtil.show(context, message)
            }
        })
    }


}
