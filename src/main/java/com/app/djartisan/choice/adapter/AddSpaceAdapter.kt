/*
 * Shows the modules that can still be added to an inspection report as buttons; a tap asks the
 * server to add that module under ispId. On success the adapter closes the loading dialog,
 * notifies listener, posts HIEventBean(1) on the default EventBus, caches the returned module in
 * HISpaceCache under AlraLorActivity's key, and then opens HISpaceActivity for it. The owner must
 * set houseId, houseName and ispId before any tap, because they are only read when a request is
 * sent or returns. The adapter's context must be an Activity for the navigation cast to work.
 */
package com.app.djartisan.choice.adapter

import android.app.Activity
import android.content.Context
import com.app.djartisan.databinding.ItemAlraLorAddSpaceBinding
import com.app.djartisan.hievent.HIEventBean
import com.app.djartisan.alralor.cache.HISpaceCache
import com.app.djartisan.ui.houseinspection.activity.HISpaceActivity
import com.app.djartisan.ui.alralor.activity.AlraLorActivity
import com.soltatro.framework.network.bean.common.ResultBean
import com.soltatro.framework.network.bean.alralor.DecInspectionAddableModule
import com.soltatro.framework.network.bean.alralor.DecInspectionReportModuleBean
import com.soltatro.framework.utils.ClickThrottle
import com.soltatro.library.widget.view.adapter.BaseVBAdapter
import com.ruking.frame.library.view.ToastUtil
import com.soltatro.framework.dialog.LoadingDialog
import f.b.a.n.a.b.inspection.InspectionApi
import com.soltatro.framework.network.request.callback.ResultCallback
import org.greenrobot.eventbus.EventBus

class AddSpaceAdapter(context: Context?): BaseVBAdapter<DecInspectionAddableModule, ItemAlraLorAddSpaceBinding>(context) {

    var listener: OnClickItemListener? = null

    var houseId: String = ""
    var inspectionModuleId: String? = ""
    var ispId: String? = ""
    var houseName: String = ""

    override fun updateData(bind: ItemAlraLorAddSpaceBinding?, item: DecInspectionAddableModule?, position: Int) {
        bind!!.butSpaceName.text = item!!.name

        bind.butSpaceName.setOnClickListener {
            // Taps that ClickThrottle rejects are ignored, so quick repeated taps do not each send
            // an add request.
            if (!ClickThrottle.tryAcquire()) return@setOnClickListener

            // ispId is read from the field at tap time, not at bind time, so a later change to it
            // also applies to rows already on screen.
            addInspectionReportAddableModules(ispId, item.ispConfigModuleId, item.name)
        }
    }

    private fun addInspectionReportAddableModules(ispId: String?, ispConfigModuleId: String?, name: String) {
        // Both callback branches dismiss this dialog, so it closes whether the request succeeds or
        // fails.
        LoadingDialog.show(context, "请求中...")
        InspectionApi.addInspectionReportAddableModules(ispId, ispConfigModuleId, object : ResultCallback<DecInspectionReportModuleBean>() {
            override fun onSuccess(reportModuleBeanResultBean: ResultBean<DecInspectionReportModuleBean>?) {
                LoadingDialog.dismiss()
                // The listener is called before the cache update and navigation; if no listener is
                // set, that step is simply skipped.
                listener?.onClickItem()
                EventBus.getDefault().post(HIEventBean(1))
                val bean = reportModuleBeanResultBean?.data
                val instance = HISpaceCache.getOrCreateInstance()
                // Requires AlraLorActivity to have a current key; a null key throws here
                // before navigation.
                instance.addHISpaceData(AlraLorActivity.cacheKey!!, bean)
                // open the space page of the module that was just added
                if (reportModuleBeanResultBean != null) {
                    // Arguments 1 and 0 with an empty item list are the same ones
                    // CheckSpaceAdapter passes for a type 0 space.
                    HISpaceActivity.start(context as Activity, houseId, houseName, reportModuleBeanResultBean.data.inspectionModuleName, reportModuleBeanResultBean.data.inspectionModuleId, 1, 0, emptyList(), ispId)
                }
            }

            // On failure nothing is cached, posted or opened; only the server message is shown as
            // a toast.
            override fun onFailed(code: String?, msg: String?, extra: Any?) {
                LoadingDialog.dismiss()
                ToastUtil.show(context, msg)
            }
        })
    }

    interface OnClickItemListener {
        fun onClickItem()
    }
}
