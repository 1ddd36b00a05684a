/*
 * Lists the accepted items of one work bill item. start passes the item id and work type as
 * extras, and initView reads them, sets up the title bar and list, and then requests the accepted
 * jobs. A non-empty response is turned into WorkDrawing rows by changeImageData and handed to the
 * adapter, while an empty or missing list takes the failure path. The status-bar filler and the
 * title bar use the same gray color.
 */
package com.app.djartisan.ui.work.activity

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.app.djartisan.R
import com.app.djartisan.databinding.ActivityWorkAcceptedRecordBinding
import com.app.djartisan.ui.work.adapter.AcceptedItemAdapter
import com.soltatro.framework.mvvi.activity.BaseViewBindTitleActivity
import app.network.artisan.workbill.WorkBillApi
import com.soltatro.framework.network.bean.common.ResultBean
import com.soltatro.framework.network.bean.common.ReturnList
import com.soltatro.framework.network.bean.workbill.WorkAllTypeNewBean
import com.soltatro.framework.network.bean.workbill.WorkDrawing
import com.soltatro.framework.network.request.callback.ResultCallback
import com.soltatro.framework.utils.CollectionUtils

class WorkAcceptedRecordActivity : BaseViewBindTitleActivity<ActivityWorkAcceptedRecordBinding>() {
    /**
     * Required: initView asserts that the extra is present, and start always supplies it.
     */
    private var workBillItemId = ""
    private var workType = 0
    /**
     * Assigned in initView before getNetData runs, which is why the success callback can use !! on
     * it.
     */
    private var itemAdapter: AcceptedItemAdapter? = null

    companion object Launcher {
        fun start(act: Activity, workBillItemId: String, workType: Int?) {
            val intent = Intent(act, WorkAcceptedRecordActivity::class.java)
            intent.run {
                putExtra("workBillItemId", workBillItemId)
                putExtra("workType", workType)
            }
            act.startActivity(intent)
        }
    }

    override fun getStatusBarPlaceColor(): Int {
        return ContextCompat.getColor(activity, R.color.c_gray_f2f2f2)
    }

    private fun getNetData() {
        WorkBillApi.queryHasAcceptDeliverJobs(workBillItemId, workType,
                object : ResultCallback<ReturnList<WorkAllTypeNewBean>>() {
                    override fun onSuccess(data: ResultBean<ReturnList<WorkAllTypeNewBean>>?) {
                        // Rows are shown only when all three checks pass; a null response, a null
                        // body or an empty list each fall through to a failure with a fixed code.
                        if (data != null && data.data != null && !CollectionUtils.isEmpty(data.data.list)) {
                            loadingHelper.showContent()
                            val changeData = changeImageData(data.data.list)
                            itemAdapter!!.setData(changeData)
                        } else {
                            onFailed("00009999")
                        }
                    }

                    override fun onFailed(code: String?, info: String?, extra: Any?) {
                        // With a code, the failure hint is shown, using an empty string when info
                        // is null; with no code, the content view is shown instead of an error.
                        if (code != null) {
                            if (info != null) {
                                loadingHelper.showFailureWithHint(code, info)
                            } else {
                                loadingHelper.showFailureWithHint(code, "")
                            }

                        } else {
                            loadingHelper.showContent()
                        }
                    }
                })
    }

    override fun initView() {
        super.initView()
        workBillItemId = intent.getStringExtra("workBillItemId")!!
        workType = intent.getIntExtra("workType", 0)
        titleBind.title.visibility = View.VISIBLE
        titleBind.title.text = "已验收项"
        titleBind.back.visibility = View.VISIBLE
        titleBind.root.setBackgroundColor(ContextCompat.getColor(activity, R.color.c_gray_f2f2f2))
        titleBind.back.setImageResource(R.mipmap.icon_back_black)
        titleBind.back.setOnClickListener { _: View? -> onBackPressed() }
        itemAdapter = AcceptedItemAdapter(activity)
        viewBind.rvWorkAcceptedRecord.layoutManager = LinearLayoutManager(activity)
        viewBind.rvWorkAcceptedRecord.adapter = itemAdapter
        getNetData()
    }

    /**
     * Builds one row per kept entry, in input order. An entry whose job type is 1 and has a
     * drawing becomes a copy of that drawing, with id, bizState and nodeName replaced by the
     * accept item's values. An entry with no job becomes a blank WorkDrawing that carries only
     * those three fields. Any other entry is dropped, so [type 1 with drawing, type 2, no job]
     * yields 2 rows.
     */
    private fun changeImageData(list: List<WorkAllTypeNewBean>): List<WorkDrawing> {
        val changeData = ArrayList<WorkDrawing>()
        for (bean in list) {
            if (bean.workJob?.jobType != null && bean.workJob?.jobType == 1) {
                val workDrawing = bean.workJob?.workDrawing
                if (workDrawing != null) {
                    changeData.add(workDrawing.copy(
                        id = bean.acceptItem?.id,
                        bizState = bean.acceptItem?.bizState,
                        nodeName = bean.acceptItem?.nodeName))
                }
            }
            if (bean.workJob == null) {
                changeData.add(WorkDrawing(
                    id = bean.acceptItem?.id,
                    bizState = bean.acceptItem?.bizState,
                    nodeName = bean.acceptItem?.nodeName))

            }
        }
        return changeData
    }

    /**
     * Turns on the status-bar filler, whose color comes from getStatusBarPlaceColor above.
     */
    override fun isShowStatusBarPlaceColor(): Boolean {
        return true
    }
}
