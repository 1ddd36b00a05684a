/*
 * Shows a report's modules in two row kinds: a module row with status, action and delete, and an
 * add row for type 4. The caller sets the house fields, editType and inspectionTemplateId before
 * data arrives, since they are passed on when a row is tapped. Row taps open the matching page in
 * view or edit mode; the add row asks the server for addable modules and opens a dialog with them;
 * delete calls the server, drops the module from HISpaceCache and posts an HIEventBean. Every
 * click passes ClickThrottle first.
 */
package com.app.djartisan.choice.adapter

import android.annotation.SuppressLint
import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.app.djartisan.alralor.cache.HISpaceCache
import com.app.djartisan.alralor.dialog.AddSpaceDialog
import com.app.djartisan.databinding.ItemAlraLorAddBinding
import com.app.djartisan.databinding.ItemAlraLorBinding
import com.app.djartisan.hievent.HIEventBean
import com.app.djartisan.ui.alralor.activity.AlraLorActivity
import com.app.djartisan.ui.alralor.activity.AlraLorTextActivity
import com.app.djartisan.ui.houseinspection.activity.HISpaceActivity
import com.ruking.frame.library.view.ToastUtil
import com.soltatro.framework.dialog.LoadingDialog
import com.soltatro.framework.network.bean.alralor.DecInspectionAddableModule
import com.soltatro.framework.network.bean.alralor.DecInspectionReportModuleBean
import com.soltatro.framework.network.bean.common.ResultBean
import com.soltatro.framework.network.bean.common.ReturnList
import com.soltatro.framework.network.request.callback.ResultCallback
import com.soltatro.framework.utils.ClickThrottle
import com.soltatro.framework.utils.CollectionUtils
import f.b.a.n.a.b.inspection.InspectionApi
import org.greenrobot.eventbus.EventBus

/**
 * The modules of an inspection report: base data (type 1) and spaces (type 0) open the space page, the question
 * (type 2) the text page, and the last row (type 4) the modules that can be added. An added module (moduleAdd 1)
 * can be deleted while the report is edited.
 */
class AlraLorAdapter(private val activity: Activity) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var houseId = ""
    var houseName = ""
    var houseType = 0
    /**
     * 2 makes every row view-only; any other value lets a row be edited unless its module status
     * is 3.
     */
    var editType = 1
    var inspectionTemplateId: String? = null
    /**
     * Replaced, never copied or edited, by setData; a null list becomes an empty one.
     */
    private var data: List<DecInspectionReportModuleBean> = ArrayList()

    @SuppressLint("NotifyDataSetChanged")
    fun setData(list: List<DecInspectionReportModuleBean>?) {
        data = list ?: ArrayList()
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = data.size

    /**
     * Maps type 4 to the add row (1); every other module type is a module row (0).
     */
    override fun getItemViewType(position: Int): Int = if (data[position].type == 4) 1 else 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = activity.layoutInflater
        return if (viewType == 1) AddHolder(ItemAlraLorAddBinding.inflate(inflater, parent, false))
        else ModuleHolder(ItemAlraLorBinding.inflate(inflater, parent, false))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val bean = data[position]
        if (holder is AddHolder) {
            holder.bind.root.setOnClickListener {
                if (ClickThrottle.tryAcquire()) showAddable(bean)
            }
            return
        }
        val bind = (holder as ModuleHolder).bind
        // Falls back to inspectionModuleName when name is null.
        bind.itemName.text = bean.name ?: bean.inspectionModuleName
        // Example: editType 1 and status 0 gives 未填写, 去填写 and edit mode 1; status 3 gives 已填写, 查看,
        // mode 2, and no delete even for an added module.
        val look = editType == 2 || bean.moduleCheckStatus == 3
        bind.itemNumberDesc.text = if (bean.moduleCheckStatus == 0) "未填写" else "已填写"
        bind.rightOperation.text = if (look) "查看" else if (bean.moduleCheckStatus == 0) "去填写" else "修改"
        bind.tvDelete.visibility = if (!look && bean.moduleAdd == 1) View.VISIBLE else View.GONE
        bind.tvDelete.setOnClickListener {
            if (ClickThrottle.tryAcquire()) delete(bean)
        }
        bind.root.setOnClickListener {
            if (ClickThrottle.tryAcquire()) open(bean, if (look) 2 else 1)
        }
    }

    private fun open(bean: DecInspectionReportModuleBean, type: Int) {
        // Type 4 rows never reach here, as they bind as add rows; any type other than 1 and 2,
        // such as 0, opens the space page with no items, flag 0 and the module's acceptFormId as
        // its last argument. Null ids and names of the text page are sent as empty strings.
        when (bean.type) {
            2 -> AlraLorTextActivity.start(activity, bean.inspectionReportId ?: "", bean.id ?: "",
                bean.name ?: "", type, bean.questionDescriptionString)
            // The base data module opens under its own id (its items' moduleId); its inspectionModuleId is the
            // report's id, which its save sends.
            1 -> HISpaceActivity.start(activity, houseId, houseName, bean.name ?: "", bean.id,
                type, 1, bean.listReportItemBean, bean.inspectionModuleId)
            else -> HISpaceActivity.start(activity, houseId, houseName, bean.inspectionModuleName,
                bean.inspectionModuleId, type, 0, emptyList(), bean.acceptFormId)
        }
    }

    private fun showAddable(bean: DecInspectionReportModuleBean) {
        // The loading dialog is dismissed on both outcomes before anything else.
        LoadingDialog.show(activity, "请求中...")
        // Queries with the add row's own id and inspectionModuleId, null ones sent as empty
        // strings; inspectionTemplateId is sent as it is, possibly null.
        InspectionApi.getInspectionReportAddableModules(bean.id ?: "", bean.inspectionModuleId ?: "", inspectionTemplateId,
            object : ResultCallback<ReturnList<DecInspectionAddableModule>>() {
                override fun onSuccess(result: ResultBean<ReturnList<DecInspectionAddableModule>>?) {
                    LoadingDialog.dismiss()
                    val list = result?.data?.list
                    // An empty or missing list shows a toast and opens no dialog.
                    if (CollectionUtils.isEmpty(list)) {
                        ToastUtil.show(activity, "没有可添加的空间")
                        return
                    }
                    // The dialog gets the add row's id and the house fields set on this adapter.
                    AddSpaceDialog(activity, list!!, bean.id, houseId, houseName)
                }

                override fun onFailed(code: String?, msg: String?, extra: Any?) {
                    LoadingDialog.dismiss()
                    ToastUtil.show(activity, msg)
                }
            })
    }

    private fun delete(bean: DecInspectionReportModuleBean) {
        LoadingDialog.show(activity, "请求中...")
        InspectionApi.deleteInspectionReportDeletableModules(bean.id, object : ResultCallback<Any>() {
            override fun onSuccess(result: ResultBean<Any>?) {
                LoadingDialog.dismiss()
                // Only the cache and an event change here; data keeps the row until setData is
                // called again.
                HISpaceCache.getOrCreateInstance().deleteHISpace(AlraLorActivity.cacheKey, bean)
                EventBus.getDefault().post(HIEventBean(1))
            }

            override fun onFailed(code: String?, msg: String?, extra: Any?) {
                LoadingDialog.dismiss()
                ToastUtil.show(activity, msg)
            }
        })
    }

    /**
     * Each holder keeps its view binding so onBindViewHolder can reach the row's views and tell
     * the two row kinds apart by type.
     */
    private class ModuleHolder(val bind: ItemAlraLorBinding) : RecyclerView.ViewHolder(bind.root)

    private class AddHolder(val bind: ItemAlraLorAddBinding) : RecyclerView.ViewHolder(bind.root)
}
