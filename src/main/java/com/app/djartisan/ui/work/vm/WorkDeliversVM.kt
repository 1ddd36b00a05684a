/*
 * Backs a screen that lists the goods still waiting for delivery on one work bill, and submits
 * deliveries for that bill. loadData queries the pending list by workBillId and publishes it
 * through dataList, and failures go to uiError. workDeliversSubmit sends the chosen rows with a
 * loading dialog showing, then reloads the list however the request ends, so the screen follows
 * the server after each attempt. workBillId must be set before initData runs.
 */
package com.app.djartisan.ui.work.vm

import android.app.Activity
import androidx.lifecycle.MutableLiveData
import com.app.djartisan.call.dialog.OneButtonDialog
import com.app.djartisan.ui.work.activity.WorkDeliversListActivity
import com.soltatro.framework.dialog.LoadingDialogUtil
import com.soltatro.framework.mvvi.bean.UIErrorBean
import com.soltatro.framework.mvvi.viewmodel.BaseViewModel
import app.network.artisan.workbill.WorkDeliveryApi
import com.soltatro.framework.network.bean.common.ResultBean
import com.soltatro.framework.network.bean.common.ReturnList
import com.soltatro.framework.network.bean.workbill.WorkDeliversAlreadyBean
import com.soltatro.framework.network.bean.workbill.WorkGoodsBean
import com.soltatro.framework.network.request.callback.ResultCallback
import com.soltatro.framework.utils.CollectionUtils
import com.ruking.frame.library.view.ToastUtil

class WorkDeliversVM : BaseViewModel() {
    /**
     * Set by the caller before initData, and passed to the query as it is, even when null.
     */
    var workBillId: String? = null

    private val _dataListLD: MutableLiveData<List<WorkGoodsBean>> = MutableLiveData()
    /**
     * Exposes the same mutable instance rather than a read-only view, so observers get each list
     * posted in loadData.
     */
    val dataList = _dataListLD

    override fun initData() {
        loadData()
    }

    override fun loadData() {
        WorkDeliveryApi.queryStayDeliverySkuList(workBillId, object : ResultCallback<ReturnList<WorkGoodsBean>>() {
            override fun onSuccess(bean: ResultBean<ReturnList<WorkGoodsBean>>?) {
                val data = bean?.data
                // A missing body or an empty list is routed to the failure path instead of being
                // posted, so dataList keeps its previous value.
                if (data == null || CollectionUtils.isEmpty(data.list)) {
                    onFailed("")
                    return
                }
                _dataListLD.value = data.list
            }

            override fun onFailed(r: String?, msg: String?, obj: Any?) {
                uiError.value = UIErrorBean(r, msg, obj)
            }
        })
    }

    /**
     * 发货提交
     */
    fun workDeliversSubmit(activity: Activity, list: List<HashMap<String, Any>>?) {
        LoadingDialogUtil.show(activity)
        WorkDeliveryApi.submit(list, object : ResultCallback<WorkDeliversAlreadyBean>() {
            override fun onSuccess(bean: ResultBean<WorkDeliversAlreadyBean>?) {
                LoadingDialogUtil.dismiss()
                ToastUtil.show(activity, "")
                // Reloads before the body is checked, so the pending list refreshes even when the
                // response carries no data.
                loadData()
                if (bean == null) {
                    return
                }
                // Opens the delivered-list screen only when the response holds data.
                bean.data?.let { WorkDeliversListActivity.launch(activity, it) }
            }

            override fun onFailed(r: String?, msg: String?, obj: Any?) {
                LoadingDialogUtil.dismiss()
                if ("" == r) {
                    OneButtonDialog(activity, "施工项已发生了变化，需要重新提交", "", null)
                } else {
                    ToastUtil.show(activity, msg)
                }
                // Failure reloads too, because the pending list may have changed on the server
                // since it was last shown.
                loadData()
            }
        })
    }

    override fun loadMore() {}
}
