/*
 * Shows one platform acceptance record and lets the artisan act on it. initView reads the delivery
 * id from the intent, wires the buttons and observes the view model. The detail LiveData drives
 * showDetail, which stores the detail, shows or hides the bottom buttons and the waiting hint by
 * approveState, and rebuilds the list. onClick reads that stored detail to pass ids to the next
 * screens. Passing either opens a voucher screen or confirms in a dialog, depending on
 * isSubmitVoucher. Refusing always opens the rectify screen.
 */
package com.app.djartisan.ui.work.activity

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import com.app.djartisan.R
import com.app.djartisan.call.dialog.TwoButtonTextDialog
import com.app.djartisan.databinding.ActivityPlatformAcceptDetailBinding
import com.app.djartisan.ui.work.adapter.PlatformAcceptDetailAdapter
import com.app.djartisan.ui.work.vm.PlatformAcceptDetailVM
import app.view.ext.gone
import app.view.ext.visible
import com.soltatro.framework.mvvi.activity.BaseViewModelActivity
import com.soltatro.framework.network.bean.workbill.PlatformAcceptDetail
import com.soltatro.framework.network.bean.workbill.PlatformAcceptDetailBean
import com.soltatro.framework.utils.ClickThrottle
import com.soltatro.framework.utils.RecyclerViewUtil
import com.ruking.frame.library.utils.RKWindowUtil
import com.zhy.autolayout.AutoLinearLayout

/**
 * 平台验收节点详情：工匠提交的内容与审核记录；待验收时可通过或要求整改
 */
class PlatformAcceptDetailActivity :
    BaseViewModelActivity<PlatformAcceptDetailVM, ActivityPlatformAcceptDetailBinding>(), View.OnClickListener {

    /**
     * Set only in showDetail. Until the first load it is null, so clicks before then pass null ids
     * onward.
     */
    private var detail: PlatformAcceptDetail? = null
    private val adapter by lazy { PlatformAcceptDetailAdapter(activity) }

    override fun initView() {
        // Same key that start writes. A missing extra leaves the view model with a null id.
        viewModel.acceptDeliverId = intent.getStringExtra("acceptDeliverId")
        // The spacer takes the real status bar height, because the title bar is drawn under a
        // transparent status bar (see isShowStatusBarPlaceColor).
        viewBind.stateBar.layoutParams = AutoLinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, RKWindowUtil.getStatusBarHeight(activity)
        )
        viewBind.layoutTitle.back.setImageResource(R.mipmap.icon_back_black)
        viewBind.layoutTitle.title.text = "验收详情"
        viewBind.layoutTitle.title.visible()
        viewBind.layoutTitle.menuText.text = "验收规范"
        viewBind.layoutTitle.menuText.visible()
        RecyclerViewUtil.setupVerticalList(viewBind.dataList, adapter, true)
        setClickListeners(
            this, viewBind.layoutTitle.back, viewBind.layoutTitle.menuText, viewBind.btnPass,
            viewBind.btnRefuse, viewBind.historyLayout
        )
        // Registers the loading, failure and content views with loadingHelper; showContent and
        // showFailureWithHint below switch between them.
        setLayouts(viewBind.loading.root, viewBind.loadFail.root, viewBind.okLayout)
        viewModel.acceptDetailLD.observe(this) { showDetail(it) }
        viewModel.getErrorLD().observe(this) { loadingHelper.showFailureWithHint(it.code, it.errorMsg) }
    }

    private fun showDetail(bean: PlatformAcceptDetail) {
        loadingHelper.showContent()
        detail = bean
        val state = bean.acceptItem?.approveState
        // The accept item's node name wins; the drawing's name is used only when the item or its
        // name is null.
        viewBind.workName.text = bean.acceptItem?.nodeName ?: bean.workDrawingDto?.nodeName
        // 1、4 待验收：可通过或要求整改；3 整改中：等工匠提交整改
        if (state == 1 || state == 4) viewBind.bottomLayout.visible() else viewBind.bottomLayout.gone()
        // With state 3 the bottom buttons are hidden by the line above, so the artisan can only
        // wait.
        if (state == 3) viewBind.waitArtisanSubmit.visible() else viewBind.waitArtisanSubmit.gone()
        val drawing = bean.workDrawingDto
        // The artisan's submission is always the first row, even when workDrawingDto is null; its
        // fields then go to the adapter as nulls.
        val list = mutableListOf(
            PlatformAcceptDetailBean("工匠提交", drawing?.createdDate, drawing?.images, drawing?.text, 1, drawing?.hasAcceptItem)
        )
        bean.acceptApproves?.forEach {
            val who = if (it.approveRole == 1) "业主" else "工长"
            val title = if (it.approveType == 1) who + "验收通过" else who + "要求整改"
            // Approvals keep the server's order. Role 1 gives the first label and any other role
            // the second. approveType 1 gives a pass row with view type 3; anything else gives a
            // rectify row with type 2. For example, role 2 with type 0 gives "工长要求整改" and type 2.
            list.add(PlatformAcceptDetailBean(title, it.createDate, it.images, it.content, if (it.approveType == 1) 3 else 2))
        }
        // The pending row is added last and only in the same states that show the pass and refuse
        // buttons.
        if (state == 1 || state == 4) {
            list.add(PlatformAcceptDetailBean("待验收", containerViewType = -3))
        }
        adapter.setData(list)
    }

    override fun onClick(v: View?) {
        // Fast repeated taps are dropped here, so a double tap does not open two screens or two
        // dialogs.
        if (!ClickThrottle.tryAcquire()) {
            return
        }
        // A local copy lets the null checks below hold, even if a new detail arrives meanwhile.
        val bean = detail
        when (v) {
            viewBind.layoutTitle.back -> onBackPressed()
            viewBind.layoutTitle.menuText -> viewModel.checkAcceptDetail(activity, bean?.acceptItem?.id)
            viewBind.historyLayout -> PlatformAcceptHistoryActivity.start(activity, bean?.acceptItem?.id)
            // A false comparison, including a null detail, falls through to the confirm dialog.
            viewBind.btnPass -> if (bean?.isSubmitVoucher == 1) {
                PlatformPassVoucherActivity.start(activity, viewModel.acceptDeliverId, bean.houseId, bean.houseName)
            } else {
                TwoButtonTextDialog(activity, object : TwoButtonTextDialog.TwoButtonTextListener {
                    override fun onLeftClick() {}
                    override fun onRightClick() {
                        // Only the right-hand "确认" button submits. The left button does nothing in
                        // this listener.
                        viewModel.submitPassVoucher(this@PlatformAcceptDetailActivity)
                    }
                }, "是否验收通过？", "", "取消", "确认")
            }
            viewBind.btnRefuse -> PlatformAskRectifyActivity.start(
                activity, viewModel.acceptDeliverId, bean?.houseId, bean?.houseName
            )
        }
    }

    override fun providerViewBinding(): ActivityPlatformAcceptDetailBinding =
        ActivityPlatformAcceptDetailBinding.inflate(layoutInflater)

    override fun providerViewModelClass(): Class<PlatformAcceptDetailVM> = PlatformAcceptDetailVM::class.java

    override fun isShowStatusBarPlaceColor(): Boolean = false

    companion object {
        /** stageName：列表所在的阶段（不用）；acceptDeliverId：验收交付单 */
        fun start(activity: Activity, stageName: String?, acceptDeliverId: String?) {
            val intent = Intent(activity, PlatformAcceptDetailActivity::class.java)
            // The key must match the one initView reads.
            intent.putExtra("acceptDeliverId", acceptDeliverId)
            activity.startActivity(intent)
        }
    }
}
