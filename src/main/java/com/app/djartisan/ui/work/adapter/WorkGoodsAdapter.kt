/*
 * Binds one work-goods row: it fills in the good's image, name, spec, price, unit and count, then
 * styles and labels the action button by the item's workStatus. Tapping the row opens the build
 * detail page. Tapping the button opens the settle page for status 1; for any other status it
 * calls requestAcceptNodes. When a single node with status 0 has no viewed-standard flag in
 * WorkStandardCache, showDialog fetches and shows the goods standard before navigating. A
 * LoadingDialog is shown before the first request, and each success or failure branch of both
 * callbacks dismisses it.
 */
package com.app.djartisan.ui.work.adapter

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.view.View
import androidx.core.content.ContextCompat
import com.app.djartisan.R
import com.app.djartisan.databinding.ItemWorkAllItemBinding
import com.app.djartisan.ui.grabSheet.widget.GrabSheetDialog
import com.app.djartisan.ui.work.activity.BuildDetailActivity
import com.app.djartisan.ui.work.activity.WorkSettleActivity
import com.app.djartisan.ui.work.cache.WorkStandardCache
import com.app.djartisan.ui.work.widget.WorkAcceptNodeDialog
import com.soltatro.framework.dialog.LoadingDialog
import com.soltatro.framework.network.bean.common.FileBean
import com.soltatro.framework.network.bean.common.ResultBean
import com.soltatro.framework.network.bean.common.ReturnList
import com.soltatro.framework.network.bean.workbill.WorkAcceptNodeBean
import com.soltatro.framework.network.bean.workbill.WorkGoodsBean
import com.soltatro.framework.network.request.callback.ResultCallback
import app.network.artisan.workbill.WorkBillApi
import com.soltatro.framework.utils.ClickThrottle
import com.soltatro.framework.utils.CollectionUtils
import com.soltatro.framework.utils.ImageLoadUtils
import com.soltatro.framework.utils.MoneyUtils
import com.soltatro.framework.utils.SpanUtils
import com.soltatro.library.widget.view.adapter.BaseVBAdapter
import com.ruking.frame.library.view.ToastUtil

class WorkGoodsAdapter(context: Context?) : BaseVBAdapter<WorkGoodsBean, ItemWorkAllItemBinding>(context) {
    /**
     * workBillId is passed to WorkSettleActivity for status-1 items. houseId and houseName are
     * forwarded to every WorkAcceptNavigator call and to WorkAcceptNodeDialog. All three stay
     * empty until the owner assigns them before rows are bound.
     */
    var workBillId= ""
    var houseId= ""
    var houseName= ""
    @SuppressLint("SetTextI18n")
    override fun updateData(binding: ItemWorkAllItemBinding?, item: WorkGoodsBean?, position: Int) {
        // Both arguments are asserted non-null, so a null binding or item throws here before any
        // view is touched.
        binding!!
        item!!
        ImageLoadUtils.loadImage(binding.itemWorkGoods.imgGood,item.goodsImage)
        binding.itemWorkGoods.tvGoodName.text=  item.goodsName
        binding.itemWorkGoods.tvGoodSpace.text= item.specsVal
        // Prefixes the formatted price with a currency sign and hands SpanUtils the range 0 to 1
        // and the factor 0.81 for relative sizing.
        binding.itemWorkGoods.tvPrice.text=  SpanUtils.setRelativeSize("￥"+MoneyUtils.formatMoney(item.price),0, 1,0.81f)
        binding.itemWorkGoods.tvUnit.text=  "/"+item.unitName
        binding.itemWorkGoods.tvNumber.text=  "x"+item.shopCount
        // These default settings (no stroke, orange fill, white text, visible) are applied before
        // the status switch. Statuses 3 and 4 override them and status 5 hides the button, so a
        // reused binding would otherwise keep the previous item's look.
        val rkBase = binding.butGoWork.rkViewAnimationBase
        rkBase.setStrokeWidth(0)
        binding.butGoWork.setBackgroundColor(ContextCompat.getColor(context, R.color.c_yellow_ff7031))
        binding.butGoWork.setTextColor(ContextCompat.getColor(context, R.color.white))
        binding.butGoWork.visibility = View.VISIBLE
        // A status outside 1 to 5 keeps the default style and leaves the button text and tip as
        // they were.
        when (item.workStatus) {
            1 -> {
                binding.butGoWork.text = "去交底"
                binding.tvNumberTip.text = "共" + item.workAcceptTotalCount + "个验收项, 还未开始交底"
            }
            2 -> {
                binding.butGoWork.text = "去施工"
                binding.tvNumberTip.text = "共" + item.workAcceptTotalCount + "个验收项, 还未开始施工"
            }

            3 -> {
                binding.tvNumberTip.text =  "共" +
                        item.workAcceptTotalCount + "个验收项, 已交付" +
                        item.workAcceptCompleteCount + "个"
                binding.butGoWork.text = "继续施工"
                rkBase.setStrokeWidth(1)
                rkBase.setStrokeColor(
                    ContextCompat.getColor(
                        context,
                        R.color.c_yellow_ff7031
                    )
                )
                binding.butGoWork.setBackgroundColor(ContextCompat.getColor(context, R.color.white))
                binding.butGoWork.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.c_yellow_ff7031
                    )
                )

            }
            4 -> {
                try {
                    // The viewed-standard flag for this item is removed each time a status-4 row
                    // is bound. Any exception is only printed, so binding continues.
                    WorkStandardCache.instance.removeByKey(item.workBillItemId)
                }catch (e:Exception){
                    e.printStackTrace()
                }
                binding.tvNumberTip.text = "共" + item.workAcceptTotalCount + "个验收项, 已全部验收"
                binding.butGoWork.text = "去查看"
                rkBase.setStrokeWidth(1)
                rkBase.setStrokeColor(
                    ContextCompat.getColor(
                        context,
                        R.color.c_gray_cfcfcf
                    )
                )
                binding.butGoWork.setBackgroundColor(ContextCompat.getColor(context, R.color.white))
                binding.butGoWork.setTextColor(ContextCompat.getColor(context, R.color.black))
            }
            5 -> {
                binding.tvNumberTip.text ="施工项发生退款已被取消，无需施工"
                // The button is hidden, so the click listener set below cannot be reached for this
                // status.
                binding.butGoWork.visibility = View.GONE
            }
        }
        binding.butGoWork.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                // When ClickThrottle.tryAcquire returns false, the tap is dropped, so quick
                // repeated taps do not start a page or a request twice.
                if (!ClickThrottle.tryAcquire()) {
                    return
                }
                if (item.workStatus == 1) {//跳转到交底页面
                    // Status 1 goes straight to WorkSettleActivity with the adapter's workBillId
                    // and 0. Every other status loads the accept nodes first.
                    WorkSettleActivity.start(context as Activity, workBillId, 0)
                } else {
                    requestAcceptNodes(item)
                }
            }
        })


        // The row tap ignores workStatus and always opens BuildDetailActivity for the item's
        // workBillItemId.
        binding.itemWorkGoods.root.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                if (!ClickThrottle.tryAcquire()) {
                    return
                }
                BuildDetailActivity.start(
                    context as Activity,
                    item.workBillItemId
                )
            }
        })
    }

    /**
     * Shows the loading dialog, then queries the item's accept nodes. A single node is opened
     * directly, after the standard dialog when still needed. Two or more nodes are handed to
     * WorkAcceptNodeDialog with goodsId, houseId and houseName.
     */
    private fun requestAcceptNodes(goodsBean: WorkGoodsBean) {

         LoadingDialog.show(context, "请求中...")
        WorkBillApi.queryWorkItemList(
            goodsBean.workBillItemId!!,
            object : ResultCallback<ReturnList<WorkAcceptNodeBean>>() {
                override fun onSuccess(bean: ResultBean<ReturnList<WorkAcceptNodeBean>>?) {
                    if (bean != null && bean.data != null && !CollectionUtils.isEmpty(bean.data?.list)) {
                        val nodeList: MutableList<WorkAcceptNodeBean> = bean.data.list
                        if (nodeList.size == 1) {
                            val workAcceptNodeBean: WorkAcceptNodeBean = nodeList.get(0)
                            val workItemId=workAcceptNodeBean.workBillItemId
                            // Only a node with status 0 is checked against WorkStandardCache. For
                            // example, status 0 with no cache entry fetches the standard, while
                            // status 0 with an entry, or any nonzero status, opens the node
                            // immediately.
                            if (workAcceptNodeBean.status == 0) {//看是否查看了标准
                                val hasStand: kotlin.Boolean = WorkStandardCache.instance.getStandardCache(workItemId)
                                if (!hasStand) {//未查看,需要查看
                                    // The loading dialog stays open on this path and is dismissed
                                    // by showDialog's callbacks once the standard request returns.
                                    showDialog(goodsBean.goodsId, workAcceptNodeBean)
                                } else {
                                    LoadingDialog.dismiss()
                                    WorkAcceptNavigator.openByJobType(
                                        workAcceptNodeBean,
                                        context as Activity,
                                        houseId,
                                        houseName
                                    )
                                }
                            } else {
                                LoadingDialog.dismiss()
                                WorkAcceptNavigator.openByJobType(
                                    workAcceptNodeBean,
                                    context as Activity,
                                    houseId,
                                    houseName
                                )
                            }
                        } else {
                            LoadingDialog.dismiss()
                            WorkAcceptNodeDialog(
                                context as Activity,
                                nodeList,
                                goodsBean.goodsId,
                                houseId,
                                houseName
                            )
                        }
                    } else {
                        // A null result, null data or an empty list is routed to onFailed, so the
                        // loading dialog closes and the message is shown as a toast.
                        onFailed("00009999", "无数据")
                    }
                }

                override fun onFailed(code: String?, msg: String?, data: Any?) {
                    LoadingDialog.dismiss()
                    // The concatenation with "" turns a null msg into the text "null" instead of
                    // passing null.
                    ToastUtil.show(context, "" + msg)
                }
            })
    }

    /**
     * Fetches the good's standard files. If there are files, GrabSheetDialog shows them and its
     * listener records the node's workBillItemId in WorkStandardCache before navigating, so later
     * taps on that node skip the dialog. If there are no files, it navigates without recording
     * anything.
     */
    private fun showDialog(goodsId: String?, bean: WorkAcceptNodeBean) {
        WorkBillApi.queryGoodsWorkStandard(
            goodsId,
            object : ResultCallback<ReturnList<FileBean>>() {
                override fun onSuccess(result: ResultBean<ReturnList<FileBean>>?) {
                    // The dismiss happens first, so it closes the dialog left open by
                    // requestAcceptNodes whichever branch follows.
                    LoadingDialog.dismiss()
                    if (result != null && result.data != null && !CollectionUtils.isEmpty(result.data.list)) {
                        GrabSheetDialog.show(
                            context as Activity, result.data.list,
                            View.OnClickListener { _ ->
                                val workBillItemId=bean.workBillItemId
                                WorkStandardCache.instance.saveStandardCache(workBillItemId)
                                WorkAcceptNavigator.openByJobType(bean, context as Activity,houseId,houseName)
                                // The sheet is dismissed only after the cache write and navigation
                                // have been started.
                                GrabSheetDialog.dismiss()
                            }, 1
                        )
                    } else {
                        WorkAcceptNavigator.openByJobType(bean, context as Activity,houseId, houseName)
                    }
                }

                override fun onFailed(code: String?, msg: String?, data: Any?) {
                    LoadingDialog.dismiss()
                    // On failure the loading dialog closes and the node is not opened.
                    ToastUtil.show(context, msg)
                }
            })
    }

}
