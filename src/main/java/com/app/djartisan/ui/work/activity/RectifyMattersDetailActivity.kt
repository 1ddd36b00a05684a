/*
 * Shows one rectify item with its submission and approval history. When the item needs rectifying,
 * the artisan can start the rectification from here. The flow matches the acceptance detail
 * screen: initView reads the delivery id and observes the view model, and showDetail stores the
 * detail and rebuilds the list. onClick uses that stored detail for ids. The differences are the
 * source of the drawing (the work job's drawing), which state shows the bottom button, and that no
 * pending row is added.
 */
package com.app.djartisan.ui.work.activity

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import com.app.djartisan.R
import com.app.djartisan.databinding.ActivityRectifyMattersDetailBinding
import com.app.djartisan.ui.work.adapter.RectifyMattersDetailAdapter
import com.app.djartisan.ui.work.vm.RectifyMattersDetailVM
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
 * 整改事项详情：提交内容与审核记录；需整改（状态 3）时工匠去整改
 */
class RectifyMattersDetailActivity :
    BaseViewModelActivity<RectifyMattersDetailVM, ActivityRectifyMattersDetailBinding>(), View.OnClickListener {

    /**
     * Null until the first detail arrives; clicks before that pass null ids.
     */
    private var detail: PlatformAcceptDetail? = null
    private val adapter by lazy { RectifyMattersDetailAdapter(activity) }

    override fun initView() {
        // Same key that launch writes; a missing extra leaves the id null.
        viewModel.acceptDeliverId = intent.getStringExtra("acceptDeliverId")
        viewBind.stateBar.layoutParams = AutoLinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, RKWindowUtil.getStatusBarHeight(activity)
        )
        viewBind.layoutTitle.back.setImageResource(R.mipmap.icon_back_black)
        viewBind.layoutTitle.title.text = "整改详情"
        viewBind.layoutTitle.title.visible()
        viewBind.layoutTitle.menuText.text = "验收规范"
        viewBind.layoutTitle.menuText.visible()
        RecyclerViewUtil.setupVerticalList(viewBind.dataList, adapter, true)
        setClickListeners(
            this, viewBind.layoutTitle.back, viewBind.layoutTitle.menuText, viewBind.btnRectify,
            viewBind.historyLayout
        )
        setLayouts(viewBind.loading.root, viewBind.loadFail.root, viewBind.okLayout)
        viewModel.acceptDetailLD.observe(this) { showDetail(it) }
        viewModel.getErrorLD().observe(this) { loadingHelper.showFailureWithHint(it.code, it.errorMsg) }
    }

    private fun showDetail(bean: PlatformAcceptDetail) {
        loadingHelper.showContent()
        detail = bean
        val state = bean.acceptItem?.approveState
        // The drawing comes from workJob rather than workDrawingDto, so a detail without a work
        // job shows an empty submission row.
        val drawing = bean.workJob?.workDrawing
        viewBind.workName.text = bean.acceptItem?.nodeName ?: drawing?.nodeName
        // Only state 3 offers the rectify button.
        if (state == 3) viewBind.bottomLayout.visible() else viewBind.bottomLayout.gone()
        // States 1 and 4 show the already-submitted hint instead, since the rectification is
        // awaiting review.
        if (state == 1 || state == 4) viewBind.hasSubmit.visible() else viewBind.hasSubmit.gone()
        // The artisan's submission is always the first row, even when the drawing is null.
        val list = mutableListOf(
            PlatformAcceptDetailBean("工匠提交", drawing?.createdDate, drawing?.images, drawing?.text, 1, drawing?.hasAcceptItem)
        )
        bean.acceptApproves?.forEach {
            val who = if (it.approveRole == 1) "业主" else "工长"
            val title = if (it.approveType == 1) who + "验收通过" else who + "要求整改"
            // Same mapping as on the acceptance screen: approveType 1 gives a pass row with view
            // type 3, and anything else a rectify row with type 2.
            list.add(PlatformAcceptDetailBean(title, it.createDate, it.images, it.content, if (it.approveType == 1) 3 else 2))
        }
        adapter.setData(list)
    }

    override fun onClick(v: View?) {
        // Drops taps that come too fast, so one tap opens one screen.
        if (!ClickThrottle.tryAcquire()) {
            return
        }
        val bean = detail
        when (v) {
            viewBind.layoutTitle.back -> onBackPressed()
            viewBind.layoutTitle.menuText -> viewModel.checkAcceptDetail(activity, bean?.acceptItem?.id)
            viewBind.historyLayout -> RectifyMattersHistoryActivity.start(activity, bean?.acceptItem?.id)
            // The last approval in the list is the one rectified against; an empty or null list
            // passes null.
            viewBind.btnRectify -> ArtisanToRectifyActivity.start(
                activity, bean?.acceptItem?.id, bean?.acceptApproves?.lastOrNull()?.id,
                bean?.workBillItem?.id, bean?.houseId, bean?.houseName
            )
        }
    }

    override fun providerViewBinding(): ActivityRectifyMattersDetailBinding =
        ActivityRectifyMattersDetailBinding.inflate(layoutInflater)

    override fun providerViewModelClass(): Class<RectifyMattersDetailVM> = RectifyMattersDetailVM::class.java

    override fun isShowStatusBarPlaceColor(): Boolean = false

    /**
     * Callers open this screen through the named companion, as RectifyMattersDetailActivity.launch
     * or launcher.launch.
     */
    companion object launcher {
        fun launch(activity: Activity, acceptDeliverId: String?) {
            val intent = Intent(activity, RectifyMattersDetailActivity::class.java)
            intent.putExtra("acceptDeliverId", acceptDeliverId)
            activity.startActivity(intent)
        }
    }
}
