/*
 * Shows the item list for one platform stage, fetched by stageId and stewardWorkBillId, with
 * stageName as the title. initView reads the extras, builds the title bar, adapter and load-state
 * view, and then registers for updates before the first fetch. A LoadStateView switches between
 * loading, failure and content. Its retry and the "platform_stage_update" FlowBus event both call
 * the same fetch method, so the list reloads after a pass voucher is submitted.
 */
package com.app.djartisan.ui.work.activity

import android.app.Activity
import android.content.Intent
import android.view.ViewGroup
import com.app.djartisan.R
import com.app.djartisan.databinding.ActivityPlatformStageBinding
import com.app.djartisan.ui.work.adapter.PlatformStageDetailAdapter
import com.soltatro.framework.component.LoadStateView
import app.view.ext.visible
import com.soltatro.framework.mvi.FlowBus
import com.soltatro.framework.mvvi.activity.BaseViewBindActivity
import app.network.artisan.workbill.ArtisanAcceptApi
import com.soltatro.framework.network.request.callback.ResultCallback
import com.soltatro.framework.network.bean.common.ResultBean
import com.soltatro.framework.network.bean.common.ReturnList
import com.soltatro.framework.network.bean.workbill.PlatformStageGood
import com.soltatro.framework.utils.CollectionUtils
import com.soltatro.framework.utils.RecyclerViewUtil
import com.ruking.frame.library.utils.RKWindowUtil
import com.zhy.autolayout.AutoLinearLayout

class PlatformStageActivity : BaseViewBindActivity<ActivityPlatformStageBinding>() {
    companion object {
        /**
         * The extra keys written here must match the ones initView reads back.
         */
        fun start(activity: Activity, stageName: String?, stageId: String?, stewardWorkBillId: String?) {
            val intent = Intent(activity, PlatformStageActivity::class.java)
            intent.putExtra("stageName", stageName)
            intent.putExtra("stageId", stageId)
            intent.putExtra("stewardWorkBillId", stewardWorkBillId)
            activity.startActivity(intent)
        }
    }

    /**
     * The empty default is overwritten in initView by the extra, which may be null.
     */
    private var stageName: String? = ""
    private var stageId: String? = null
    private var stewardWorkBillId: String? = null;
    private lateinit var adapter: PlatformStageDetailAdapter

    override fun isShowStatusBarPlaceColor() = false

    /**
     * On success with a non-empty list, content is shown first and then the adapter is filled.
     */
    private fun getPlatformStageGood() {
        ArtisanAcceptApi.instance.queryPassiveAcceptItemList(stageId,
            stewardWorkBillId,
            object : ResultCallback<ReturnList<PlatformStageGood>>() {
                override fun onSuccess(bean: ResultBean<ReturnList<PlatformStageGood>>?) {
                    val pageData = bean?.data
                    // A null page or an empty list is sent down the failure path, so the error
                    // state is shown instead of a blank list.
                    if (pageData == null || CollectionUtils.isEmpty(pageData.list)) {
                        onFailed("00009999")
                    } else {
                        showContent()
                        adapter.setData(pageData.list)
                    }
                }

                override fun onFailed(code: String?, msg: String?, data: Any?) {
                    showError(code, msg)
                }
            })
    }

    private fun registerFlow() {
        // Bound to this activity as owner, and each event triggers a full refetch.
        FlowBus.with<Any?>("platform_stage_update").register(this) {
            getPlatformStageGood()
        }
    }

    private fun setBaseUI() {
        // The placeholder bar is given exactly the status bar height.
        viewBind.stateBar.layoutParams = AutoLinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, RKWindowUtil.getStatusBarHeight(activity))
        viewBind.layoutTitle.back.setImageResource(R.mipmap.icon_back_black)
        viewBind.layoutTitle.back.setOnClickListener { onBackPressed() }
        viewBind.layoutTitle.title.text = stageName
        viewBind.layoutTitle.title.visible()
    }

    override fun initView() {
        stageName = intent.getStringExtra("stageName")
        stageId = intent.getStringExtra("stageId")
        stewardWorkBillId = intent.getStringExtra("stewardWorkBillId")
        setBaseUI()

        // The adapter must exist before any fetch, because the success callback writes into it.
        adapter = PlatformStageDetailAdapter(activity)
        adapter.stewardWorkBillId = stageName
        RecyclerViewUtil.setupVerticalList(viewBind.dataList, adapter, true)
        // The fail view's retry runs the same fetch used at start-up.
        loadingHelper =
            object : LoadStateView(viewBind.loading.root, viewBind.loadFail.root, viewBind.okLayout) {
                override fun onRetry() {
                    getPlatformStageGood()
                }
            }
        // Registered before the first fetch.
        registerFlow()
        getPlatformStageGood()
    }

    override fun providerViewBinding() = ActivityPlatformStageBinding.inflate(layoutInflater)

}
