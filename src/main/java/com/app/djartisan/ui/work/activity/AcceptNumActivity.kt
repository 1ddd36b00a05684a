/*
 * Shows the check numbers for one house, grouped by work type. The first request passes a null
 * sptId and loads every work type into a grid of tabs. Picking a tab fills the lower list from
 * that item's checkNumList. An "update_by_spt_id" FlowBus event re-queries only the selected work
 * type. The reply is patched into the cached full list, so the tabs stay in step with the lower
 * list.
 */
package com.app.djartisan.ui.work.activity

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import com.app.djartisan.R
import com.app.djartisan.databinding.ActivityAcceptNumBinding
import com.app.djartisan.ui.work.adapter.AcceptNumAdapter
import com.app.djartisan.ui.work.adapter.AcceptNumSkillAdapter
import com.soltatro.framework.dialog.LoadingDialogUtil
import app.view.ext.gone
import app.view.ext.setBgColorHex
import app.view.ext.visible
import com.soltatro.framework.mvi.FlowBus
import com.soltatro.framework.mvvi.activity.BaseViewBindTitleActivity
import app.network.artisan.workbill.ArtisanAcceptApi
import com.soltatro.framework.network.bean.common.ResultBean
import com.soltatro.framework.network.bean.common.ReturnList
import com.soltatro.framework.network.bean.workbill.AcceptNum
import com.soltatro.framework.network.request.callback.ResultCallback
import com.soltatro.framework.utils.CollectionUtils
import com.soltatro.framework.utils.RecyclerViewUtil

class AcceptNumActivity :
    BaseViewBindTitleActivity<ActivityAcceptNumBinding>() {

    /**
     * Read from the launching intent in initView and sent with every queryCheckNumList request.
     */
    private var houseId: String? = null
    /**
     * This is the work type last tapped in the skill grid. It stays null until the first tap, and
     * until then FlowBus refresh events are ignored.
     */
    private var currentItem: AcceptNum? = null
    /**
     * Holds the full result of the last unfiltered load. Per-type refreshes change its items in
     * place and do not replace the list.
     */
    private var allDataList: List<AcceptNum>? = null
    private lateinit var skillAdapter: AcceptNumSkillAdapter
    private lateinit var acceptAdapter: AcceptNumAdapter

    companion object {
        fun start(activity: Activity, houseId: String?) {
            activity.startActivity(Intent(activity, AcceptNumActivity::class.java).apply {
                putExtra("houseId", houseId)
            })
        }
    }

    override fun setStateBarColor(): Int {
        return Color.parseColor("")
    }

    override fun isNeedStatus(): Boolean {
        return true
    }

    override fun isShowStatusBarPlaceColor(): Boolean {
        return false
    }

    /**
     * 初始化标题栏、加载视图背景及返回按钮
     */
    private fun initBaseUI() {
        setTitle("")
        setBackIcon(R.mipmap.icon_back_black)
        titleBind.root.setBgColorHex("")
        loadBind.root.setBgColorHex("")
        loadFailBind.root.setBgColorHex("")
        titleBind.back.setOnClickListener {
            onBackPressed()
        }
    }

    /**
     * The adapters are bound before the first request because both success paths use the lateinit
     * adapters.
     */
    override fun initView() {
        houseId = intent.getStringExtra("houseId")
        initBaseUI()
        bindAdapter()
        getStewardAcceptData(null)
        registerFlow()

    }

    private fun bindAdapter() {

        acceptAdapter = AcceptNumAdapter(activity)
        viewBind.dataList.apply {
            RecyclerViewUtil.setupVerticalList(this, acceptAdapter, true)
        }

        // The tap callback saves the item for later refreshes. An empty or missing checkNumList
        // swaps the RecyclerView for noDataLayout.
        skillAdapter = AcceptNumSkillAdapter(activity) {
            currentItem = it
            if (CollectionUtils.isEmpty(it.checkNumList)) {
                viewBind.noDataLayout.visible()
                viewBind.dataList.gone()
            } else {
                viewBind.noDataLayout.gone()
                viewBind.dataList.visible()
                acceptAdapter.setData(it.checkNumList)
            }
        }
    }

    /**
     * 用指定工种的数据替换已有列表中的对应项
     * id 操作的工种id
     * dataBean 指定工种对应的数据集合
     */

    private fun replaceListBySptId(id: String, dataBean: ReturnList<AcceptNum>) {
        // Only entries whose sptId matches are updated, and each gets the first returned item's
        // checkNumList. The caller has already confirmed that the returned list is not empty, so
        // list[0] exists.
        if (allDataList.isNullOrEmpty().not()) {
            allDataList?.forEach {
                if (id == it.sptId){
                    it.checkNumList = dataBean.list[0].checkNumList
                }
            }
        }
        // The lower list is refilled directly, whether or not the tab for this id is selected or
        // its list is currently visible.
        acceptAdapter.setData(dataBean.list[0].checkNumList)
    }

    private fun setAcceptData(list: List<AcceptNum>) {
        allDataList = list
        titleBind.root.setBgColorHex("")
        statusBarView?.setBgColorHex("")
        viewBind.skillList.apply {
            // The span count is the number of work types, capped at 5. For example, 3 types give 3
            // columns and 8 types give 5 columns that wrap onto two rows.
            RecyclerViewUtil.setupGridList(
                this,
                skillAdapter,
                if (list.size <= 5) list.size else 5,
                true
            )
        }
        skillAdapter.setData(list)
    }

    override fun reloadData() {
        titleBind.root.setBgColorHex("")
        statusBarView?.setBgColorHex("")
        getStewardAcceptData(null)
    }

    /**
     * A null sptId means a full load that rebuilds the tabs. A non-null sptId refreshes that
     * single work type behind a blocking loading dialog.
     */
    private fun getStewardAcceptData(sptId:String?) {
        if (sptId != null) {
            LoadingDialogUtil.show(activity)
        }
        ArtisanAcceptApi.queryCheckNumList(
            houseId,
            sptId,
            object : ResultCallback<ReturnList<AcceptNum>>() {
                override fun onSuccess(bean: ResultBean<ReturnList<AcceptNum>>?) {
                  val dataBean = bean?.data
                    // A null body or an empty list is sent to onFailed, so it is handled the same
                    // way as a network error.
                    if (dataBean != null && !CollectionUtils.isEmpty(dataBean.list)) {
                        LoadingDialogUtil.dismiss()
                        showContent()
                        // The same sptId chooses between patching one work type and replacing all
                        // data.
                        if (sptId != null) {
                            replaceListBySptId(sptId,dataBean)
                        } else {
                            setAcceptData(dataBean.list)
                        }
                    } else {
                        onFailed("")
                    }
                }

                override fun onFailed(code: String?, msg: String?, data: Any?) {
                    LoadingDialogUtil.dismiss()
                    showError(code, msg)
                }
            })
    }

    private fun registerFlow() {
        // The event payload is ignored. Only the sptId of the current selection is re-queried.
        FlowBus.with<Any>("update_by_spt_id").register(this) {
            currentItem?.sptId?.let { sptId ->
                getStewardAcceptData(sptId)
            }
        }
    }
}
