/*
 * Loads the detail of one work item from WorkBillApi and hands it to observers. The caller sets
 * workBillItemId, then loadData sends the request. A non-null payload is posted to getBuildDetail,
 * and request failures are reported through uiError.
 */
package com.app.djartisan.ui.work.vm

import androidx.lifecycle.MutableLiveData
import com.soltatro.framework.network.request.callback.ResultCallback
import app.network.artisan.workbill.WorkBillApi
import com.soltatro.framework.mvvi.bean.UIErrorBean
import com.soltatro.framework.mvvi.viewmodel.BaseViewModel
import com.soltatro.framework.network.bean.common.ResultBean
import com.soltatro.framework.network.bean.workbill.BuildDetailBean

class BuildDetailVM : BaseViewModel() {
    private val buildDetailLD = MutableLiveData<BuildDetailBean>()
    /**
     * This is the same instance as buildDetailLD, so observers of getBuildDetail receive every
     * value set in loadBuildDetail.
     */
    val getBuildDetail = buildDetailLD
    /**
     * Set this before loadData. It is passed to the request unchanged, even when it is null.
     */
    var workBillItemId: String? = null //施工项ID

    private fun loadBuildDetail() {
        WorkBillApi.getGoodsWorkContent(workBillItemId, object : ResultCallback<BuildDetailBean>() {
            override fun onSuccess(bean: ResultBean<BuildDetailBean>?) {
                // Only non-null data is posted. The return skips the fallback below, so a missing
                // payload reaches the failure path exactly once.
                bean?.data?.let {
                    buildDetailLD.value = it
                    return
                }
                onFailed("")
            }

            override fun onFailed(code: String?, msg: String?, obj: Any?) {
                uiError.value = UIErrorBean(code, msg, obj)
            }
        })
    }

    /**
     * This is left empty because the detail is a single object with no further pages.
     */
    override fun loadMore() {

    }

    override fun loadData() {
        loadBuildDetail()
    }
}
