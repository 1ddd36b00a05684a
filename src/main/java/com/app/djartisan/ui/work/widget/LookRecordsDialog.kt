/*
 * Shows a bottom sheet listing change records. The secondary constructor wires the close button
 * and a vertical record list and stores the records, and initData later hands them to the list
 * adapter.
 */
package com.app.djartisan.ui.work.widget

import android.app.Activity
import androidx.recyclerview.widget.LinearLayoutManager
import com.app.djartisan.databinding.DialogLookRecordsBinding
import com.app.djartisan.ui.work.adapter.LookGoodsChangeRecordAdapter
import com.soltatro.framework.network.bean.workbill.WorkLookChangeRecordBean
import com.soltatro.library.widget.BaseBottomSheetDialog

class LookRecordsDialog : BaseBottomSheetDialog<DialogLookRecordsBinding> {
    private var recordAdapter: LookGoodsChangeRecordAdapter? = null
    private var changeBean: List<WorkLookChangeRecordBean>? = null

    constructor(act: Activity) : super(act)

    /**
     * With the one-argument constructor, both recordAdapter and changeBean stay null, so initData
     * does nothing.
     */
    constructor(act: Activity, changeList: List<WorkLookChangeRecordBean>?) : this(act) {
        viewBind.imgClose.setOnClickListener {
            dismiss()
        }

        recordAdapter = LookGoodsChangeRecordAdapter(act)

        viewBind.rvRecords.layoutManager = LinearLayoutManager(act)
        viewBind.rvRecords.adapter = recordAdapter
        viewBind.rvRecords.isNestedScrollingEnabled = false
        this.changeBean = changeList
    }

    override fun initData() {
        // A null list leaves the adapter untouched rather than clearing it.
        changeBean?.let {
            recordAdapter!!.setData(it)
        }
    }

    override fun getViewBind(): DialogLookRecordsBinding {
        return DialogLookRecordsBinding.inflate(activity.layoutInflater)
    }
}
