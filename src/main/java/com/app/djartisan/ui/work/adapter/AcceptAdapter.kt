/*
 * Shows each acceptance item as a row with its name. Tapping a row fetches that item's details
 * through WorkBillApi and opens them in an AcceptedSpecificationDialog. A loading dialog is shown
 * before the request and is dismissed on both the success and failure paths. A success without
 * data is sent into the failure handler, so it also ends in a toast. The context is cast to
 * Activity for both dialogs, so the adapter needs an Activity context.
 */
package com.app.djartisan.ui.work.adapter

import android.app.Activity
import android.content.Context
import com.app.djartisan.databinding.ItemBuildBinding
import com.app.djartisan.ui.work.widget.AcceptedSpecificationDialog
import com.soltatro.framework.network.bean.common.ResultBean
import com.soltatro.framework.network.bean.workbill.AcceptBean
import com.soltatro.framework.network.bean.workbill.WorkAcceptItemInfoBean
import com.soltatro.framework.utils.ClickThrottle
import com.soltatro.library.widget.view.adapter.DataBindingAdapter
import com.ruking.frame.library.view.ToastUtil
import app.network.artisan.workbill.WorkBillApi
import com.soltatro.framework.dialog.LoadingDialogUtil
import com.soltatro.framework.network.request.callback.ResultCallback

class AcceptAdapter(context: Context?) :
    DataBindingAdapter<AcceptBean, ItemBuildBinding>(context) {

    override fun bindItem(bind: ItemBuildBinding, item: AcceptBean, position: Int) {
        bind.itemName.text = item.acceptItemName
        bind.itemLayout.setOnClickListener {
            // Taps that ClickThrottle rejects are dropped, so a quick double tap cannot start two
            // requests and stack two dialogs.
            if (!ClickThrottle.tryAcquire()) {
                return@setOnClickListener
            }
            checkAcceptDetail(item.acceptItemId)
        }
    }

    /**
     * 验收规范
     */
    private fun checkAcceptDetail(acceptItemId: String?) {
        LoadingDialogUtil.show(context as Activity)
        WorkBillApi.getGoodsAcceptItemInfo(
            acceptItemId,
            object : ResultCallback<WorkAcceptItemInfoBean>() {
                override fun onSuccess(bean: ResultBean<WorkAcceptItemInfoBean>?) {
                    // The loading dialog is dismissed before the detail dialog opens, and the
                    // return skips the failure call below. That call runs only when the response
                    // or its data is null.
                    bean?.data?.let {
                        LoadingDialogUtil.dismiss()
                        AcceptedSpecificationDialog(
                            context as Activity,
                            it
                        ).show()
                        return
                    }
                    onFailed("00009999", "未查询到数据")
                }

                override fun onFailed(code: String?, msg: String?, extra: Any?) {
                    LoadingDialogUtil.dismiss()
                    ToastUtil.show(context, msg)
                }
            })
    }

}
