/*
 * Binds acceptance-node rows, labelling each with a build or view action chosen from its job type
 * and status. Tapping a row either opens the node's page directly or first fetches the goods' work
 * standard and shows it in a dialog. The node's page opens only once that dialog is clicked.
 * houseId, goodsId and houseName are read when a row is tapped, not when it is bound, so they must
 * be set before the user taps. A click on the standard dialog records the node in
 * WorkStandardCache, so later taps on that node skip the fetch. standardLoading stops a second
 * fetch while one is still in flight.
 */
package com.app.djartisan.ui.work.adapter

import android.app.Activity
import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.app.djartisan.R
import com.app.djartisan.databinding.ItemWorkAcceptNodeBinding
import com.app.djartisan.ui.grabSheet.widget.GrabSheetDialog
import com.app.djartisan.ui.work.cache.WorkStandardCache
import com.app.djartisan.ui.work.widget.WorkAcceptNodeDialog
import app.network.artisan.workbill.WorkBillApi
import com.soltatro.framework.network.bean.common.ResultBean
import com.soltatro.framework.network.bean.common.ReturnList
import com.soltatro.framework.network.bean.common.FileBean
import com.soltatro.framework.network.bean.workbill.WorkAcceptNodeBean
import com.soltatro.framework.network.request.callback.ResultCallback
import com.soltatro.framework.utils.ClickThrottle
import com.soltatro.framework.utils.CollectionUtils
import com.soltatro.library.widget.view.adapter.BaseVBAdapter
import com.ruking.frame.library.view.ToastUtil

class WorkAcceptNodeAdapter(context: Context?) :
    BaseVBAdapter<WorkAcceptNodeBean, ItemWorkAcceptNodeBinding>(context) {

    /**
     * Passed to WorkAcceptNavigator together with houseName whenever a node page is opened.
     */
    var houseId = ""
        set(value) {
            field = value
        }
    /**
     * Sent to queryGoodsWorkStandard when a status-0 node has no cached standard.
     */
    var goodsId = ""
        set(value) {
            field = value
        }
    var houseName = ""
        set(value) {
            field = value
        }

    override fun updateData(bind: ItemWorkAcceptNodeBinding?, item: WorkAcceptNodeBean?, position: Int) {
        bind!!.tvNodeName.text = item!!.jobTypeName
        // Job types 1 and 9 still show the build action at status 1, while other job types switch
        // to the view action at status 1; status 2 shows the view action for every job type.
        when(item.jobType) {
            1, 9 -> {
                when(item.status) {
                    0, 1 -> {
                        setTextColor(bind.tvOperationName, "去施工",
                            R.color.c_yellow_ff7031)
                    }
                    2 -> {
                        setTextColor(bind.tvOperationName, "去查看",
                            R.color.c_black_767676) }
                }
            }
            else -> {
                when (item.status) {
                    0 -> {
                        setTextColor(
                            bind.tvOperationName, "去施工",
                            R.color.c_yellow_ff7031
                        )
                    }
                    1, 2 -> {
                        setTextColor(
                            bind.tvOperationName, "去查看",
                            R.color.c_black_767676
                        ) }
                }
            }
        }
        bind.layoutNode.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                // Taps that ClickThrottle rejects are dropped, so a fast double tap cannot open
                // two pages or start two requests.
                if (!ClickThrottle.tryAcquire()) {
                    return
                }
                val workBillItemId = item.workBillItemId
                // Only status-0 nodes check the standard cache; nodes with any other status open
                // at once.
                if (item.status == 0) {
                    if (WorkStandardCache.instance.getStandardCache(workBillItemId)) {
                        // The context is cast to Activity here and in the callbacks, so the
                        // adapter must be built with an Activity context.
                        WorkAcceptNavigator.openByJobType(item, context as Activity, houseId, houseName)
                        WorkAcceptNodeDialog.dismissDialog()
                    } else {
                        // 请求服务器，并弹出 dialog
                        showDialog(goodsId, item)
                    }
                } else {
                    WorkAcceptNodeDialog.dismissDialog()
                    WorkAcceptNavigator.openByJobType(item, context as Activity, houseId, houseName)
                }
            }
        })
    }

    private fun setTextColor(textV: TextView, text: String, rid: Int) {
        textV.text = text
        textV.setTextColor(ContextCompat.getColor(context, rid))
    }

    /**
     * Set before the standard request starts and cleared in both onSuccess and onFailed, so a
     * failed request does not block later taps.
     */
    private var standardLoading = false

    /**
     * @param goodsId 商品ID
     */
    private fun showDialog(goodsId: String?, nodeBean: WorkAcceptNodeBean) {
        if (standardLoading) {
            return
        }
        standardLoading = true
        WorkBillApi.queryGoodsWorkStandard(goodsId, ShowDialogCallback(nodeBean))
    }

    /**
     * Inner class, so it reads the adapter's context, houseId, houseName and standardLoading when
     * the response arrives rather than when the request is made.
     */
    inner class ShowDialogCallback(
        private val nodeBean: WorkAcceptNodeBean
    ) : ResultCallback<ReturnList<FileBean>>() {
        override fun onSuccess(resultData: ResultBean<ReturnList<FileBean>>?) {
            standardLoading = false
            // An empty or missing standard list is treated as having no standard: the node page
            // opens directly and nothing is cached, so the next tap asks the server again.
            if (resultData?.data != null && !CollectionUtils.isEmpty(resultData.data.list)) {
                val data = resultData.data.list
                GrabSheetDialog.show(
                    context as Activity,
                    data,
                    DialogClickListener(),
                    1
                )
            } else {
                WorkAcceptNavigator.openByJobType(
                    nodeBean,
                    context as Activity,
                    houseId,
                    houseName
                )
                WorkAcceptNodeDialog.dismissDialog()
            }
        }

        override fun onFailed(code: String?, errorMsg: String?, errorExtMsg: Any?) {
            standardLoading = false
            // On failure only the server message is shown; no page opens and the node stays
            // uncached.
            ToastUtil.show(context, errorMsg)
        }

        private inner class DialogClickListener : View.OnClickListener {
            override fun onClick(v: View?) {
                val workBillItemId = nodeBean.workBillItemId
                // Caching the node's workBillItemId here, only after the user has clicked the
                // standard dialog, is what lets later status-0 taps skip the dialog.
                WorkStandardCache.instance.saveStandardCache(workBillItemId)
                WorkAcceptNavigator.openByJobType(nodeBean, context as Activity, houseId, houseName)
                WorkAcceptNodeDialog.dismissDialog()
                // Both the node dialog and the standard dialog are closed once the page has been
                // opened.
                GrabSheetDialog.dismiss()
            }
        }
    }
}
