/*
 * Lists disclosure items by name; tapping a row fetches that item's details from WorkBillApi, with
 * a loading dialog shown during the request, and opens them in a LookSettleDialog. Nothing is
 * cached, so every tap makes a new request, and the adapter's context must be an Activity.
 */
package com.app.djartisan.ui.work.adapter

import android.app.Activity
import android.content.Context
import com.app.djartisan.databinding.ItemBuildBinding
import com.app.djartisan.ui.work.widget.LookSettleDialog
import com.soltatro.framework.network.bean.common.ResultBean
import com.soltatro.framework.network.bean.workbill.DiscloseBean
import com.soltatro.framework.network.bean.workbill.WorkDiscloseItemInfoBean
import com.soltatro.framework.utils.ClickThrottle
import com.soltatro.library.widget.view.adapter.BaseVBAdapter
import com.soltatro.framework.dialog.LoadingDialogUtil
import com.ruking.frame.library.view.ToastUtil
import app.network.artisan.workbill.WorkBillApi
import com.soltatro.framework.network.request.callback.ResultCallback

class DiscloseAdapter(context: Context?) :
    BaseVBAdapter<DiscloseBean, ItemBuildBinding>(context) {

    override fun updateData(bind: ItemBuildBinding, item: DiscloseBean, position: Int) {
        bind.itemName.text = item.discloseItemName
        bind.itemLayout.setOnClickListener {
            // The tap is dropped when ClickThrottle denies it, which keeps rapid taps from
            // starting overlapping requests and stacking dialogs.
            if (!ClickThrottle.tryAcquire()) {
                return@setOnClickListener
            }
            checkDiscloseDetail(item.discloseItemId);
        }
    }

    private fun checkDiscloseDetail(discloseId: String?) {
        LoadingDialogUtil.show(context as Activity)
        WorkBillApi.getGoodsDiscloseItemInfo(discloseId, object :
            ResultCallback<WorkDiscloseItemInfoBean>() {
            override fun onSuccess(result: ResultBean<WorkDiscloseItemInfoBean>?) {
                val infoBean = result?.data
                // A null payload is handled as a failure, so the loading dialog is dismissed and a
                // toast is shown either way.
                if (infoBean == null) {
                    onFailed("00009999", "未查询到数据")
                    return
                }
                LoadingDialogUtil.dismiss()
                LookSettleDialog(context as Activity, infoBean).show()
            }

            override fun onFailed(code: String?, msg: String?, obj: Any?) {
                LoadingDialogUtil.dismiss()
                ToastUtil.show(context, msg)
            }
        });
    }
}
