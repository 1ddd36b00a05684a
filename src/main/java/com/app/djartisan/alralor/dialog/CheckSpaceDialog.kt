/*
 * Shows a bottom sheet that lists the inspection spaces held in HISpaceCache under
 * AlraLorActivity.cacheKey, with a confirm button that posts an event when tapped. buildData turns
 * the cached module beans into CheckSpaceBean rows, and getStatus sets each row's status. initData
 * and notifyData load those rows into the adapter and enable the button only when no row has
 * status 0, then changButStatus recolours it. initData and notifyData use both the button binding
 * from getCustomBottomView and the adapter from the secondary constructor through non-null
 * assertions.
 */
package com.app.djartisan.alralor.dialog

import android.app.Activity
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.app.djartisan.R
import com.app.djartisan.databinding.DialogCheckSpaceBinding
import com.app.djartisan.databinding.SheetButtonBinding
import com.app.djartisan.ui.alralor.activity.AlraLorActivity
import com.app.djartisan.choice.adapter.CheckSpaceAdapter
import com.app.djartisan.ui.houseinspection.bean.CheckSpaceBean
import com.app.djartisan.alralor.cache.HISpaceCache
import com.app.djartisan.hievent.HIEventBean
import com.soltatro.framework.network.bean.alralor.DecInspectionReportModuleBean
import com.soltatro.framework.utils.ClickThrottle
import com.soltatro.framework.utils.CollectionUtils
import com.soltatro.library.widget.BaseBottomSheetDialog
import org.greenrobot.eventbus.EventBus

class CheckSpaceDialog(
    activity: Activity
) : BaseBottomSheetDialog<DialogCheckSpaceBinding>(activity) {

    private var adapter: CheckSpaceAdapter? = null

    private var buttonBinding: SheetButtonBinding? = null
    /**
     * AlraLorActivity.cacheKey must be set, because key!! throws otherwise, and an empty cache
     * yields an empty list. Types 2 and 4 are dropped after their bean is built, and type 0 gets a
     * different operation label from all other types.
     */
    private fun buildData(): List<CheckSpaceBean> {

        val key: String? = AlraLorActivity.cacheKey
        val data = HISpaceCache.getOrCreateInstance().getAllModuleData(key!!)


        val result = mutableListOf<CheckSpaceBean>()

        if (CollectionUtils.isNotEmpty(data)) {
            for (item in data) {
                val checkSpaceBean = CheckSpaceBean(
                    id = item.inspectionModuleId,
                    acceptFormId = item.acceptFormId,
                    name = item.inspectionModuleName,
                    type = item.type,
                    operationName = if (item.type == 0) "去检测" else "去编辑",
                    status = getStatus(item),
                    inspectionModuleName = item.inspectionModuleName,
                    listReportItemBean = item.listReportItemBean
                )
                // Modules of type 2 and 4 are not listed
                if (item.type != 2 && item.type != 4) {
                    result.add(checkSpaceBean)
                }
            }
        }

        return result
    }
    /**
     * This is the only place the adapter is created, so initData and notifyData can use it only
     * after this constructor has run.
     */
    constructor(
        activity: Activity,
        houseId:String="",
        houseName:String=""
    ) : this(activity) {
        this.activity = activity
        adapter=CheckSpaceAdapter(activity)
        adapter!!.houseId = houseId
        adapter!!.houseName = houseName
    }
    /**
     * Only repaints the button. It reads isEnabled, so callers set isEnabled first: enabled gives
     * white text on the yellow background, and disabled gives grey text on light grey.
     */
    private fun changButStatus() {
        if (buttonBinding!!.sheetBottomBtn.isEnabled) {
            buttonBinding!!.sheetBottomBtn.setTextColor(
                ContextCompat.getColor(
                    activity,
                    R.color.white
                )
            )
            buttonBinding!!.sheetBottomBtn.setBackgroundColor(
                ContextCompat.getColor(
                    activity,
                    R.color.c_yellow_ff7031
                )
            )
        } else {
            buttonBinding!!.sheetBottomBtn.setTextColor(
                ContextCompat.getColor(
                    activity,
                    R.color.c_gray_cfcfcf
                )
            )
            buttonBinding!!.sheetBottomBtn.setBackgroundColor(
                ContextCompat.getColor(
                    activity,
                    R.color.c_gray_f2f2f2
                )
            )
        }
    }

    /**
     * Status is 0 exactly when isChanging() is non-zero, and 1 otherwise, whatever
     * inspectionModuleState is. For example, state 3 with isChanging 0 gives 1, while state 1 with
     * isChanging 2 gives 0.
     */
    fun getStatus(bean: DecInspectionReportModuleBean): Int {
        return if (bean.inspectionModuleState == 3
                && bean.isChanging() == 0
            ) {
            1
        }
        else if (bean.isChanging() != 0) {
            0
        } else {
            1
        }
    }

    override fun getCustomBottomView(): View? {
        buttonBinding = SheetButtonBinding.inflate(activity.layoutInflater)
        return buttonBinding?.root
    }

    override fun getViewBind(): DialogCheckSpaceBinding {
        return DialogCheckSpaceBinding.inflate(activity.layoutInflater)
    }

    override fun initData() {
        // Starts disabled. If the list comes out empty, the button keeps this state and its
        // colours are not updated.
        buttonBinding!!.sheetBottomBtn.isEnabled = false
        viewBind.imgClose.setOnClickListener { dismiss() }
        viewBind.reCheckSpaceData.layoutManager = LinearLayoutManager(activity)

        viewBind.reCheckSpaceData.adapter = adapter
        adapter!!.setData(buildData())
        if (CollectionUtils.isNotEmpty(adapter?.getData())) {
            val sheetBottomBtn = buttonBinding!!.sheetBottomBtn
            // Sending is only possible when no space has status 0
            var b = false
            // A single row with status 0 is enough to disable sending. For example, rows with
            // statuses 1, 0 and 1 leave the button disabled.
            for (item in adapter?.getData()!!) {
                if (item.status == 0) {
                    b = true
                    break
                }
            }
            sheetBottomBtn.isEnabled = !b
            changButStatus()
        }

        if (buttonBinding != null) {
            buttonBinding!!.sheetBottomBtn.text = "确认发送"

            buttonBinding!!.sheetBottomBtn.setOnClickListener(SubmitClickListener)
        }
    }
    /**
     * Rebuilds the rows from the cache and checks the button the same way initData does. When the
     * new list is empty, the button keeps whatever enabled state it had before.
     */
    fun notifyData(){
        adapter?.setData(buildData())
        if (CollectionUtils.isNotEmpty(adapter?.getData())) {
            val sheetBottomBtn = buttonBinding!!.sheetBottomBtn
            var b = false
            for (item in adapter?.getData()!!) {
                if (item.status == 0) {
                    b = true
                    break
                }
            }
            sheetBottomBtn.isEnabled = !b
            changButStatus()
        }
    }
    override fun getCustomBottomViewHeight(): Int {
        return 128
    }

    /**
     * One shared listener for the button. ClickThrottle drops rapid repeat taps, and the sheet is
     * not dismissed here; the listener only posts HIEventBean(3) on the default EventBus for
     * subscribers to act on.
     */
    private object SubmitClickListener : View.OnClickListener {
        override fun onClick(v: View?) {
            if (!ClickThrottle.tryAcquire()) {
                return
            }
            EventBus.getDefault().post(HIEventBean(3))
        }
    }


}
