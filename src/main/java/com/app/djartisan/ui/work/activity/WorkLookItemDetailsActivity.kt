/*
 * Loads the accepted delivery jobs for one work bill item and shows them as drawing entries in a
 * list. launch packs the item id and work type into a Bundle, and initView unpacks them, sets up
 * the title bar and adapter, shows the loading state and sends the request. On success,
 * changeImageData reshapes the returned beans before they reach the adapter. An empty or missing
 * list is routed to the failure path, where missing codes or messages are replaced with defaults.
 */
package com.app.djartisan.ui.work.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.app.djartisan.R
import com.app.djartisan.databinding.ActivityWorkLookItemDetailsBinding
import com.app.djartisan.ui.work.adapter.AcceptedItemAdapter
import com.soltatro.framework.network.bean.common.ResultBean
import com.soltatro.framework.network.bean.common.ReturnList
import com.soltatro.framework.network.bean.workbill.WorkAllTypeNewBean
import com.soltatro.framework.network.bean.workbill.WorkDrawing
import com.soltatro.framework.utils.CollectionUtils
import com.soltatro.framework.mvvi.activity.BaseViewBindTitleActivity
import app.network.artisan.workbill.WorkBillApi
import com.soltatro.framework.network.request.callback.ResultCallback
import java.util.ArrayList

@Deprecated(message = "此页面未在使用")
class WorkLookItemDetailsActivity: BaseViewBindTitleActivity<ActivityWorkLookItemDetailsBinding>(){

    private var itemAdapter: AcceptedItemAdapter? = null
    /**
     * Stays empty if the extra is absent, and the query is then sent with an empty id.
     */
    private var workBillItemId: String = ""
    /**
     * Starts at -1, but initView overwrites it whenever extras exist, and Bundle.getInt yields 0
     * when the key is missing.
     */
    private var workType: Int? = -1

    companion object {
        fun launch(
            act: Activity,
            workBillItemId: String?,
            workType: Int
        ) {
            act.startActivity(
                Intent(act, WorkLookItemDetailsActivity::class.java).apply {
                // These keys must match the ones initView reads back.
                val bundle = Bundle()
                bundle.putString("workBillItemId", workBillItemId)
                bundle.putInt("workType", workType)
                putExtras(bundle)
            })
        }
    }

    override fun initView() {
        super.initView()
        val bundle = intent.extras
        if(bundle != null) {
            val s = bundle.getString("workBillItemId")
            if(s != null) {
                workBillItemId = s
            }
        }
        val bundle2 = intent.extras
        if(bundle2 != null) {
            workType = bundle2.getInt("workType")
        }

        titleBind.title.visibility = View.VISIBLE
        titleBind.title.text = "施工详情"
        titleBind.root.setBackgroundColor(ContextCompat.getColor(activity, R.color.c_gray_f2f2f2))
        titleBind.back.visibility = View.VISIBLE
        titleBind.back.setImageResource(R.mipmap.icon_back_black)
        titleBind.back.setOnClickListener { onBackPressed() }

        itemAdapter = AcceptedItemAdapter(activity)
        viewBind.rvLook.layoutManager = LinearLayoutManager(activity)
        viewBind.rvLook.adapter = itemAdapter!!

        // The loading state is shown first so that the callback can switch the helper to content
        // or failure.
        loadingHelper.showLoading()
        getData()

    }

    private fun getData() {

        WorkBillApi.instance.queryHasAcceptDeliverJobs(workBillItemId,workType,object : ResultCallback<ReturnList<WorkAllTypeNewBean>>() {
            override fun onSuccess(resultData: ResultBean<ReturnList<WorkAllTypeNewBean>>?) {
                if (resultData != null && resultData.data != null && !CollectionUtils.isEmpty(resultData.data.list)) {
                    loadingHelper.showContent()
                    itemAdapter!!.setData(changeImageData(resultData.data.list))
                } else {
                    onFailed("00009999")
                }
            }

            override fun onFailed(code: String?, msg: String?, data: Any?) {
                // Missing values get defaults: a null code becomes the generic code with an empty
                // message, and a null message alone becomes empty, so a hint is always displayed.
                if (code != null) {
                    if (msg != null) {
                        loadingHelper.showFailureWithHint(code, msg)
                    } else {
                        loadingHelper.showFailureWithHint(code, "")
                    }
                } else {
                    loadingHelper.showFailureWithHint("00009999", "")
                }
            }
        })

    }

    override fun isShowStatusBarPlaceColor(): Boolean {
        return true
    }

    override fun getStatusBarPlaceColor(): Int {
        return ContextCompat.getColor(activity, R.color.c_gray_f2f2f2)
    }

    // Turns each item into a drawing entry carrying the accept item's id, node name and state
    private fun changeImageData(list: List<WorkAllTypeNewBean>): MutableList<WorkDrawing> {
        // The output is built fresh and may be shorter than the input, because some items produce
        // no entry.
        var imageData: MutableList<WorkDrawing> = ArrayList<WorkDrawing>()
        list.forEach {
            // Only jobType 1 with a drawing contributes a copy; other job types, and jobType 1
            // without a drawing, are skipped.
            if( it.workJob?.jobType == 1) {
                if(it.workJob?.workDrawing != null) {
                    imageData.add(it.workJob?.workDrawing!!.copy(
                        id = it.acceptItem?.id,
                        nodeName = it.acceptItem?.nodeName,
                        bizState = it.acceptItem?.bizState
                    ))
                }
            }
            // Items with no job at all still get a bare entry built from the accept item alone.
            // For example, a jobType 1 item with a drawing, a jobType 2 item and an item with a
            // null workJob give two entries.
            if(it.workJob == null) {
                imageData.add(WorkDrawing(
                    id = it.acceptItem?.id,
                    nodeName = it.acceptItem?.nodeName,
                    bizState = it.acceptItem?.bizState
                ))
            }
        }


        // Entries keep the order of the input list, minus the skipped items.
        return imageData
    }

}
