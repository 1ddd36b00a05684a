/*
 * Shows the list of stage goods for one accept stage, fetched by the stage id carried in the
 * launching intent. initView reads the extras, builds the title bar, attaches the list adapter and
 * a load-state helper, registers for a bus event, then starts the first request. Every later
 * reload, from the retry button or from the "un_platform_stage_update" event, goes through the
 * same getConfigStageGood call. The result picks one of three states: list shown, list area with
 * the empty layout shown, or the error view. The title menu and the add button both open
 * ManageWorkItemActivity with the same stage name and id.
 */
package com.app.djartisan.ui.work.activity

import android.app.Activity
import android.content.Intent
import com.app.djartisan.R
import com.app.djartisan.databinding.ActivityUnPlatformStageBinding
import com.app.djartisan.ui.work.adapter.StageGoodAdapter
import com.soltatro.framework.component.LoadStateView
import app.view.ext.gone
import app.view.ext.visible
import com.soltatro.framework.mvi.FlowBus
import com.soltatro.framework.mvvi.activity.BaseViewBindActivity
import app.network.artisan.workbill.ArtisanAcceptApi
import com.soltatro.framework.network.request.callback.ResultCallback
import com.soltatro.framework.network.bean.common.ResultBean
import com.soltatro.framework.network.bean.common.ReturnList
import com.soltatro.framework.network.bean.workbill.StageGood
import com.soltatro.framework.utils.ClickThrottle
import com.soltatro.framework.utils.CollectionUtils
import com.soltatro.framework.utils.setupVerticalList
import com.ruking.frame.library.utils.RKWindowUtil
import com.zhy.autolayout.AutoLinearLayout

class UnPlatformStageActivity : BaseViewBindActivity<ActivityUnPlatformStageBinding>() {

    companion object {
        /**
         * Puts the extras under the keys "stageName" and "activeAcceptStageId", which initView
         * reads back, so both sides must keep the same keys; a null argument comes back as null.
         */
        fun start(activity: Activity, stageName: String?, activeAcceptStageId: String?) {
            val intent = Intent(activity, UnPlatformStageActivity::class.java)
            intent.putExtra("stageName", stageName)
            intent.putExtra("activeAcceptStageId", activeAcceptStageId)
            activity.startActivity(intent)
        }
    }

    private lateinit var adapter: StageGoodAdapter
    /**
     * The empty-string default is overwritten in initView by getStringExtra, which can return
     * null, so the title may be set to null.
     */
    private var stageName: String? = ""
    private var activeAcceptStageId: String? = null

    override fun initView() {
        // Extras are read before setBaseUI because it uses stageName for the title and the menu
        // click target.
        stageName = intent.getStringExtra("stageName")
        activeAcceptStageId = intent.getStringExtra("activeAcceptStageId")
        setBaseUI()
        adapter = StageGoodAdapter(activity)
        viewBind.dataList.setupVerticalList(adapter = adapter, hasLine = true)
        // Switches between the loading view, the failure view and okLayout; onRetry sends the same
        // request again with the current stage id.
        loadingHelper = object : LoadStateView(
            viewBind.loading.root,
            viewBind.loadFail.root,
            viewBind.okLayout
        ) {
            override fun onRetry() {
                getConfigStageGood()
            }
        }
        // Each "un_platform_stage_update" event posted while this registration is active triggers
        // a full reload of the list.
        registerFlow()
        getConfigStageGood()
    }

    /**
     * Sends the possibly null activeAcceptStageId; the adapter data is replaced only when a
     * non-empty list arrives.
     */
    private fun getConfigStageGood() {
        ArtisanAcceptApi.queryStageActiveAcceptItemList(
            activeAcceptStageId,
            object : ResultCallback<ReturnList<StageGood>>() {
                override fun onSuccess(bean: ResultBean<ReturnList<StageGood>>?) {
                    val listBean = bean?.data
                    // A null bean, null data or an empty list all fall to the else branch: the
                    // content area is still shown, with the empty layout visible on top.
                    if (listBean != null && !CollectionUtils.isEmpty(listBean.list)) {
                        showContent()
                        viewBind.noDataLayout.gone()
                        adapter.setData(listBean.list)
                    } else {
                        showContent()
                        viewBind.noDataLayout.visible()
                    }
                }

                override fun onFailed(errorCode: String?, errorInfo: String?, bean: Any?) {
                    showError(errorCode, errorInfo)
                    // Hides the empty layout so one left visible by an earlier empty result does
                    // not show beside the error view.
                    viewBind.noDataLayout.gone()
                }
            })
    }

    private fun registerFlow() {
        FlowBus.with<Any?>("un_platform_stage_update").register(this) {
            getConfigStageGood()
        }
    }

    private fun setBaseUI() {
        // Sizes the placeholder view to the status bar height so the custom title bar sits below
        // the system status bar.
        viewBind.stateBar.layoutParams =
            AutoLinearLayout.LayoutParams(
                AutoLinearLayout.LayoutParams.MATCH_PARENT,
                RKWindowUtil.getStatusBarHeight(activity)
            )
        viewBind.layoutTitle.back.setImageResource(R.mipmap.icon_back_black)
        viewBind.layoutTitle.back.setOnClickListener { onBackPressed() }
        viewBind.layoutTitle.title.text = stageName
        viewBind.layoutTitle.title.visible()
        viewBind.layoutTitle.menuText.text = "管理施工项"
        viewBind.layoutTitle.menuText.visible()

        viewBind.layoutTitle.menuText.setOnClickListener {
            // A tap is dropped when tryAcquire returns false, which keeps rapid taps from opening
            // the manage screen more than once.
            if (!ClickThrottle.tryAcquire()) return@setOnClickListener
            ManageWorkItemActivity.start(activity, stageName, activeAcceptStageId)
        }
        // Opens the same screen with the same arguments as the title menu.
        viewBind.btnToAdd.setOnClickListener {
            if (!ClickThrottle.tryAcquire()) return@setOnClickListener
            ManageWorkItemActivity.start(activity, stageName, activeAcceptStageId)
        }
    }

    override fun isShowStatusBarPlaceColor(): Boolean {
        return false
    }

    override fun providerViewBinding(): ActivityUnPlatformStageBinding {
        return ActivityUnPlatformStageBinding.inflate(layoutInflater)
    }
}
