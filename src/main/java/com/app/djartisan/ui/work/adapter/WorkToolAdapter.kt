/*
 * Shows work-order tools as icon, name and red count badge. A tap builds a HouseHomePageBean from
 * workBillId, the static WorkOrderDetailsActivity.currentWorkBill and the optional fields of
 * allBean. A tool of type "all" opens ButtonMoreActivity with allBean's tool groups copied into
 * ToolListMoreBean and ToolListBean objects. Any other type is handed to CodeRouter as the route
 * key. allBean and workBillId are read only at click time, so they must be set before the user
 * taps.
 */
package com.app.djartisan.ui.work.adapter

import android.app.Activity
import android.content.Context
import android.view.View
import com.app.djartisan.R
import com.app.djartisan.databinding.ItemWorkToolsBinding
import com.app.djartisan.router.CodeRouter
import com.app.djartisan.ui.grabSheet.activity.ButtonMoreActivity
import com.app.djartisan.ui.work.activity.WorkOrderDetailsActivity
import com.soltatro.framework.network.bean.craftsman.HouseHomePageBean
import com.soltatro.framework.network.bean.craftsman.ToolListBean
import com.soltatro.framework.network.bean.craftsman.ToolListMoreBean
import com.soltatro.framework.network.bean.workbill.WorkToolAllBean
import com.soltatro.framework.network.bean.workbill.WorkToolBean
import com.soltatro.framework.network.bean.workbill.WorkToolMapBean
import com.soltatro.framework.utils.ClickThrottle
import com.soltatro.framework.utils.CollectionUtils
import com.soltatro.framework.utils.ImageLoadUtils
import com.soltatro.library.widget.view.adapter.DataBindingAdapter

class WorkToolAdapter(context: Context?) : DataBindingAdapter<WorkToolBean, ItemWorkToolsBinding>(context) {
    var allBean: WorkToolAllBean? = null
    var workBillId: String = ""

    /**
     * Copies fields one to one. A null number or state throws NullPointerException because of the
     * forced unwraps.
     */
    private fun convertTools(list: List<WorkToolBean>): List<ToolListBean> {
        val k = arrayListOf<ToolListBean>()
        list.forEach {
            val bean = ToolListBean()
            bean.image = it.image
            bean.name = it.name
            bean.number = it.number!!
            bean.state = it.state!!
            bean.type = it.type
            bean.url = it.url
            k.add(bean)
        }
        return k
    }

    override fun bindItem(binding: ItemWorkToolsBinding?, item: WorkToolBean?, position: Int) {
        if (item!!.type == "all") {
            binding!!.imgTool.setImageResource(R.mipmap.icon_tools_more)

        } else {
            ImageLoadUtils.loadImage(binding!!.imgTool, item.image)
        }

        binding.tvToolName.text = item.name
        // A number of 3 shows a badge reading "3". Zero or a negative number hides the badge, and
        // null throws.
        if (item.number!! > 0) {
            binding.imgRed.visibility = View.VISIBLE
            binding.imgRed.text = item.number.toString()
        } else {
            binding.imgRed.visibility = View.GONE
        }
        binding.layoutRoot.setOnClickListener {
            // Taps that ClickThrottle refuses are dropped, so no second bean or navigation is
            // started.
            if (!ClickThrottle.tryAcquire()) return@setOnClickListener

            val bean = HouseHomePageBean()
            bean.workBillId = workBillId
            bean.houseId = WorkOrderDetailsActivity.currentWorkBill?.houseId
            bean.houseName = WorkOrderDetailsActivity.currentWorkBill?.houseAddress
            // When allBean or one of these values is null, the matching bean field keeps its
            // default.
            allBean?.spId?.let {
                bean.skillPackageId = it
            }

            allBean?.needUploadWaterDiagram?.let {
                bean.waterDiagramType = it.toInt()
            }
            allBean?.measureWorkBillItemId?.let {
                bean.workBillItemId = it
            }
            // "all" opens the page listing every tool group
            if (item.type == "all") {
                // Throws if allBean is unset. An empty or missing group list leaves
                // bean.toolListBeans at its default.
                if (CollectionUtils.isNotEmpty(allBean!!.toolListBeans)) {
                    bean.toolListBeans = allBean!!.toolListBeans!!.map {
                        convertMap(it)
                    }
                }
                // Both navigation paths cast context to Activity, so a non-Activity context throws
                // ClassCastException.
                ButtonMoreActivity.start(context as Activity, bean)
            } else {
                CodeRouter.route(
                        context as Activity,
                        item.type, bean)
            }
        }
    }

    /**
     * Converts one tool group by keeping its name and copying its listMap through convertTools.
     */
    private fun convertMap(bean: WorkToolMapBean): ToolListMoreBean {
        val k = ToolListMoreBean()
        k.name = bean.name
        k.listMap = convertTools(bean.listMap)
        return k
    }
}
