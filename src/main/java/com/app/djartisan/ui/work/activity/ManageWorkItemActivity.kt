/*
 * Lets the user pick goods for one accept stage and save that selection, on a screen that slides
 * in from the bottom. initView reads the stage name and id extras and wires the load-state view
 * and the adapter, then starts the query. getAllStageGood fills the list, and saveStageGood sends
 * the adapter's selected ids for the same stage id. The btnCanClick flag is set by the adapter
 * callback and read by setBtnUI, so the save button stays grey and unclickable until the adapter
 * reports a change. A successful save notifies listeners, shows UnPlatformStageActivity, and then
 * closes this screen.
 */
package com.app.djartisan.ui.work.activity

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.app.djartisan.R
import com.app.djartisan.databinding.ActivityManageWorkItemBinding
import com.app.djartisan.ui.work.adapter.AddStageGoodAdapter
import com.soltatro.framework.component.LoadStateView
import com.soltatro.framework.dialog.LoadingDialogUtil
import app.view.ext.setTextColorRes
import com.soltatro.framework.ext.showToast
import com.soltatro.framework.mvi.FlowBus
import com.soltatro.framework.mvvi.activity.BaseViewBindActivity
import app.network.artisan.workbill.ArtisanAcceptApi
import com.soltatro.framework.network.bean.common.ResultBean
import com.soltatro.framework.network.bean.common.ReturnList
import com.soltatro.framework.network.bean.workbill.StageGood
import com.soltatro.framework.network.request.callback.ResultCallback
import com.soltatro.framework.utils.ClickThrottle
import com.soltatro.framework.utils.CollectionUtils
import com.soltatro.framework.utils.RecyclerViewUtil
import com.ruking.frame.library.base.RKAppManager
import com.ruking.frame.library.base.RKTransitionMode
import com.ruking.frame.library.utils.RKWindowUtil
import com.zhy.autolayout.AutoLinearLayout

/**
 * @des  管理工序
 */
class ManageWorkItemActivity : BaseViewBindActivity<ActivityManageWorkItemBinding>(),
    View.OnClickListener {

    /**
     * Starts false, so the first setBtnUI call disables saving; only the adapter callback sets it
     * to true.
     */
    private var btnCanClick = false
    private var stageName: String? = ""
    /**
     * Used both for loading the list and for saving, so it must be the same stage throughout.
     */
    private var activeAcceptStageId: String? = null

    override fun getOverridePendingTransitionMode(): RKTransitionMode {
        return RKTransitionMode.BOTTOM
    }

    override fun isShowStatusBarPlaceColor(): Boolean {
        return false
    }

    override fun initView() {
        //设置状态栏  高度
        viewBind.stateBar.layoutParams =
            AutoLinearLayout.LayoutParams(-1, RKWindowUtil.getStatusBarHeight(activity))

        // Kept only so it can be passed on to UnPlatformStageActivity after saving.
        stageName = intent.getStringExtra("stageName")
        activeAcceptStageId = intent.getStringExtra("activeAcceptStageId")

        // Switches between the loading, failure and content layouts; retry runs the same query
        // again.
        loadingHelper = object : LoadStateView(
            viewBind.loading.root,
            viewBind.loadFail.root,
            viewBind.okLayout
        ) {
            override fun onRetry() {
                getAllStageGood()
            }
        }

        viewBind.apply {
            setClickListeners(
                this@ManageWorkItemActivity,
                iconClose,
                btnSave
            )
        }

        // The adapter calls back on user changes, which turns the save button on.
        adapter = AddStageGoodAdapter(activity) {
            btnCanClick = true
            setBtnUI()
        }

        RecyclerViewUtil.setupVerticalList(viewBind.stageList, adapter, true)
        // Must run before any data arrives, so the button starts in its disabled look.
        setBtnUI()
        getAllStageGood()
    }

    override fun onClick(v: View?) {
        // Drops rapid repeat taps, so one double tap cannot send two save requests.
        if (!ClickThrottle.tryAcquire()) return
        viewBind.let {
            when (v) {
                it.iconClose -> {
                    onBackPressed()
                }
                it.btnSave -> {
                    saveStageGood()
                }
            }
        }
    }

    /** 数据 */
    private lateinit var adapter: AddStageGoodAdapter
    /**
     * A null response or an empty list counts as a failure, so the content layout is only shown
     * when there are rows to bind.
     */
    private fun getAllStageGood() {
        ArtisanAcceptApi.queryAllStageGoodsSkuList(
            activeAcceptStageId,
            object : ResultCallback<ReturnList<StageGood>>() {
                override fun onSuccess(data: ResultBean<ReturnList<StageGood>>?) {
                    val it = data?.data
                    if (it != null && !CollectionUtils.isNullOrEmpty(it.list)) {
                        showContent()
                        adapter.setData(it.list)
                    } else {
                        // Routes the empty result through the failure path with a fixed code
                        // rather than showing an empty list.
                        onFailed("00009999")
                    }
                }

                override fun onFailed(code: String?, msg: String?, data: Any?) {
                    showError(code, msg)
                }

            }
        )
    }

    /**
     * 保存
     */
    private fun saveStageGood() {
        // The dialog is dismissed in both the success and the failure callback, so it cannot stay
        // on screen after the request ends.
        LoadingDialogUtil.show(activity)
        ArtisanAcceptApi.saveStageActiveAcceptItem(adapter.getSelectStageGoodId(),
            activeAcceptStageId,
            object : ResultCallback<Any>() {
                override fun onSuccess(bean: ResultBean<Any>?) {
                    LoadingDialogUtil.dismiss()
                    // Tells any collectors of "stage_update" that the stage changed; the null
                    // payload only signals the event.
                    FlowBus.with<Unit?>("stage_update").postIn(lifecycleScope, null)
                    // If UnPlatformStageActivity is already in the stack, an event refreshes it in
                    // place; otherwise a new one is opened with the same name and id, so a second
                    // copy is never launched.
                    if (RKAppManager.getAppManager()
                            .isActivity(UnPlatformStageActivity::class.java)
                    ) {
                        FlowBus.with<Unit?>("un_platform_stage_update").postIn(lifecycleScope, null)
                    } else {
                        UnPlatformStageActivity.start(activity, stageName,
                            activeAcceptStageId)
                    }
                    // Runs after the event or the navigation, so the user lands on the stage
                    // screen.
                    finish()
                }

                override fun onFailed(code: String?, msg: String?, data: Any?) {
                    LoadingDialogUtil.dismiss()
                    // On failure the screen stays open with the selection intact, so the user can
                    // tap save again.
                    this@ManageWorkItemActivity.showToast(msg)
                }
            })
    }

    /**
     * 设置按钮UI
     */
    private fun setBtnUI() {
        // Clickability and colours change together, so a disabled button also looks grey.
        if (btnCanClick) {
            viewBind.btnSave.rkViewAnimationBase.setOnClickable(true)
            viewBind.btnSave.setBackgroundResource(R.color.c_yellow_ff7031)
            viewBind.btnSave.setTextColorRes(R.color.white)
        } else {
            viewBind.btnSave.rkViewAnimationBase.setOnClickable(false)
            viewBind.btnSave.setBackgroundResource(R.color.c_gray_ebebeb)
            viewBind.btnSave.setTextColorRes(R.color.c_gray_cfcfcf)
        }
    }

    override fun providerViewBinding(): ActivityManageWorkItemBinding {
        return ActivityManageWorkItemBinding.inflate(layoutInflater)
    }

    companion object {
        /**
         * Callers must pass the stage id used for both the query and the save; a null id is passed
         * through unchanged.
         */
        fun start(activity: Activity, stageName: String?, activeAcceptStageId: String?) {
            activity.startActivity(Intent(activity,
                ManageWorkItemActivity::class.java).apply {
                this.putExtra("stageName", stageName)
                this.putExtra("activeAcceptStageId", activeAcceptStageId)
            })
        }
    }
}
