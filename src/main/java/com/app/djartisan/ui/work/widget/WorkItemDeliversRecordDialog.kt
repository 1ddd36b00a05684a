/*
 * Shows a bottom sheet listing the delivery records handed to the secondary constructor, and has a
 * close button. When dataList is null, initData skips all list setup and the RecyclerView gets no
 * adapter. The close button is wired up in either case.
 */
package com.app.djartisan.ui.work.widget

import android.app.Activity
import androidx.recyclerview.widget.LinearLayoutManager
import com.app.djartisan.databinding.DialogWorkItemDeliversRecordBinding
import com.app.djartisan.ui.work.adapter.WorkItemDeliversRecordAdapter
import com.soltatro.framework.network.bean.workbill.WorkItemDeliversRecordBean
import com.soltatro.library.widget.BaseBottomSheetDialog

class WorkItemDeliversRecordDialog(activity: Activity) :
    BaseBottomSheetDialog<DialogWorkItemDeliversRecordBinding>(activity) {

    private var adapter: WorkItemDeliversRecordAdapter? = null
    private var dataList: List<WorkItemDeliversRecordBean>? = null

    /**
     * Only this constructor sets dataList. A dialog built with the primary constructor keeps it
     * null, so no list is shown.
     */
    constructor(activity: Activity, dataList: List<WorkItemDeliversRecordBean>?) : this(activity) {
        this.activity = activity
        this.dataList = dataList
    }

    override fun initData() {
        dataList?.also {
            adapter = WorkItemDeliversRecordAdapter(activity)
            viewBind.dataList.layoutManager = LinearLayoutManager(activity)
            // Turning off nested scrolling stops the RecyclerView from passing its scroll to
            // nested-scrolling parents such as the bottom sheet.
            viewBind.dataList.isNestedScrollingEnabled = false
            viewBind.dataList.adapter = adapter
            adapter?.setData(it)
        }
        // This listener is wired up outside the null check, so the dialog can be dismissed even
        // when it has no data.
        viewBind.close.setOnClickListener {
            dismiss()
        }
    }

    override fun getViewBind(): DialogWorkItemDeliversRecordBinding {
        return DialogWorkItemDeliversRecordBinding.inflate(activity.layoutInflater)
    }
}
