/*
 * Lets the user pick one acceptance stage for a work bill and save it. On start it reads the bill
 * id from the launching intent and shows a loading state. It then fetches the configured stages
 * into a list adapter. A missing or empty list goes to the error view, whose retry reloads. The
 * adapter reports through a callback whether the current selection can be saved, which sets the
 * save button's clickability and colours. Saving sends the selected stage id with the bill id. On
 * success it posts a "stage_update" event, opens the item management screen and closes.
 */
package com.app.djartisan.ui.work.activity

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.app.djartisan.R
import com.app.djartisan.databinding.ActivityAddStageBinding
import com.app.djartisan.ui.work.adapter.AddStageAdapter
import com.soltatro.framework.component.LoadStateView
import com.soltatro.framework.dialog.LoadingDialogUtil
import app.view.ext.setTextColorRes
import com.soltatro.framework.ext.showToast
import com.soltatro.framework.mvi.FlowBus
import com.soltatro.framework.mvvi.activity.BaseViewBindActivity
import app.network.artisan.workbill.ArtisanAcceptApi
import com.soltatro.framework.network.request.callback.ResultCallback
import com.soltatro.framework.network.bean.common.ResultBean
import com.soltatro.framework.network.bean.common.ReturnList
import com.soltatro.framework.network.bean.common.ReturnString
import com.soltatro.framework.network.bean.workbill.AddStage
import com.soltatro.framework.utils.ClickThrottle
import com.soltatro.framework.utils.CollectionUtils
import com.soltatro.framework.utils.RecyclerViewUtil
import com.ruking.frame.library.base.RKTransitionMode
import com.ruking.frame.library.utils.RKWindowUtil
import com.zhy.autolayout.AutoLinearLayout

class AddStageActivity : BaseViewBindActivity<ActivityAddStageBinding>(), View.OnClickListener {

    private lateinit var adapter: AddStageAdapter
    private var stewardWorkBillId: String? = null
    /**
     * Set only by the adapter callback. It starts false, so the save button is disabled until the
     * adapter reports a savable selection.
     */
    private var btnCanClick: Boolean = false

    companion object {
        /**
         * The extra key must match the one read in initView. A null id is passed through
         * unchanged.
         */
        fun start(activity: Activity, stewardWorkBillId: String?) {
            val intent = Intent(activity, AddStageActivity::class.java)
            intent.putExtra("stewardWorkBillId", stewardWorkBillId)
            activity.startActivity(intent)
        }
    }

    override fun getOverridePendingTransitionMode(): RKTransitionMode {
        return RKTransitionMode.BOTTOM
    }

    override fun isShowStatusBarPlaceColor(): Boolean {
        return false
    }

    override fun providerViewBinding(): ActivityAddStageBinding {
        return ActivityAddStageBinding.inflate(layoutInflater)
    }

    override fun initView() {
        // Sizes the placeholder bar to the device's status bar height.
        viewBind.stateBar.layoutParams = AutoLinearLayout.LayoutParams(
            AutoLinearLayout.LayoutParams.MATCH_PARENT,
            RKWindowUtil.getStatusBarHeight(activity)
        )
        stewardWorkBillId = intent.getStringExtra("stewardWorkBillId")
        // Switches between the loading, failure and content layouts. Retry from the failure layout
        // repeats the stage query.
        loadingHelper = object : LoadStateView(
            viewBind.loading.root, viewBind.loadFail.root, viewBind.okLayout
        ) {
            override fun onRetry() {
                loadStages()
            }
        }
        setClickListeners(this, viewBind.iconClose, viewBind.btnSave)
        // The lateinit adapter must exist before loadStages runs, because the query callback fills
        // it.
        adapter = AddStageAdapter(activity) { isCanSave ->
            btnCanClick = isCanSave
            updateSaveButton()
        }
        RecyclerViewUtil.setupVerticalList(viewBind.stageList, adapter, true)
        // Applies the disabled look at start, since btnCanClick is false until the adapter first
        // reports.
        updateSaveButton()
        loadStages()
    }

    override fun onClick(v: View?) {
        // Returns without acting when the throttle refuses the tap, so rapid taps do not fire
        // repeated close or save actions.
        if (!ClickThrottle.tryAcquire())
            return
        when (v) {
            viewBind.iconClose -> onBackPressed()
            viewBind.btnSave -> saveStage()
        }
    }

    private fun updateSaveButton() {
        if (btnCanClick) {
            // Enabled state uses an orange background and white text. The disabled branch uses
            // grey for both and blocks clicks.
            viewBind.btnSave.rkViewAnimationBase.setOnClickable(true)
            viewBind.btnSave.setBackgroundResource(R.color.c_yellow_ff7031)
            viewBind.btnSave.setTextColorRes(R.color.white)
        } else {
            viewBind.btnSave.rkViewAnimationBase.setOnClickable(false)
            viewBind.btnSave.setBackgroundResource(R.color.c_gray_ebebeb)
            viewBind.btnSave.setTextColorRes(R.color.c_gray_cfcfcf)
        }
    }

    private fun loadStages() {
        ArtisanAcceptApi.queryAllConfigStage(stewardWorkBillId,
            object : ResultCallback<ReturnList<AddStage>>() {
                override fun onSuccess(bean: ResultBean<ReturnList<AddStage>>?) {
                    val data = bean?.data
                    // A null body and an empty list are both treated as failure and fall through
                    // to the failure path.
                    if (data != null && !CollectionUtils.isEmpty(data.list)) {
                        showContent()
                        adapter.setData(data.list)
                        return
                    }
                    // Reuses the failure handler so the error view and its retry are shown instead
                    // of an empty list.
                    onFailed("00009999")
                }

                override fun onFailed(code: String?, errorMsg: String?, extra: Any?) {
                    showError(code, errorMsg)
                }
            })
    }

    private fun saveStage() {
        // The dialog is dismissed in both the success and the failure callback.
        LoadingDialogUtil.show(activity)
        ArtisanAcceptApi.saveActiveAcceptStage(adapter.getSelectStageId(), stewardWorkBillId,
            object : ResultCallback<ReturnString>() {
                override fun onSuccess(bean: ResultBean<ReturnString>?) {
                    LoadingDialogUtil.dismiss()
                    // Notifies "stage_update" listeners with a null payload, launched in this
                    // activity's lifecycle scope.
                    FlowBus.with<String>("stage_update").postIn(this@AddStageActivity.lifecycleScope, null)
                    // The returned value may be null and is forwarded as is, together with the
                    // selected stage name.
                    ManageWorkItemActivity.start(
                        activity,
                        adapter.getSelectStageName(),
                        bean?.data?.value
                    )
                    finish()
                }

                override fun onFailed(code: String?, errorMsg: String?, extra: Any?) {
                    LoadingDialogUtil.dismiss()
                    // On failure the screen stays open with the selection kept, so the user can
                    // tap save again.
                    showToast(this@AddStageActivity, errorMsg)
                }
            })
    }
}
