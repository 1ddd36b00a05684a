/*
 * Shows the acceptance detail of one item and lets the user pass it or ask for rectification.
 * start passes technologyId and activeAcceptItemId, and initView gives the item id to the view
 * model before it wires the list, the clicks, the loading layouts and the observers. Each
 * AcceptDetail emitted by the view model fills the list and stores houseId, houseName and
 * isSubmitVoucher. The pass and refuse buttons read those stored values later, so their behaviour
 * depends on the latest detail that arrived.
 */
package com.app.djartisan.ui.work.activity

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import com.app.djartisan.R
import com.app.djartisan.databinding.ActivityWorkAcceptDetailBinding
import com.app.djartisan.call.dialog.TwoButtonTextDialog
import com.app.djartisan.ui.work.adapter.WorkAcceptDetailAdapter
import com.app.djartisan.ui.work.vm.WorkAcceptDetailVM
import app.view.ext.gone
import app.view.ext.visible
import com.soltatro.framework.mvvi.activity.BaseViewModelActivity
import com.soltatro.framework.mvvi.bean.UIErrorBean
import com.soltatro.framework.network.bean.workbill.AcceptDetail
import com.soltatro.framework.network.bean.workbill.Approve
import com.soltatro.framework.utils.ClickThrottle
import com.soltatro.framework.utils.RecyclerViewUtil
import com.ruking.frame.library.utils.RKWindowUtil
import com.zhy.autolayout.AutoLinearLayout

class WorkAcceptDetailActivity :
    BaseViewModelActivity<WorkAcceptDetailVM, ActivityWorkAcceptDetailBinding>(), View.OnClickListener {

    private var technologyId: String? = null
    private var activeAcceptItemId: String? = null
    private var houseId: String? = null
    private var houseName: String? = null
    /**
     * This stays null until the first detail arrives, and null is not 1, so a tap before loading
     * takes the dialog path.
     */
    private var isSubmitVoucher: Int? = null

    /**
     * The adapter is created lazily, on its first use in initView.
     */
    private val adapter: WorkAcceptDetailAdapter by lazy { WorkAcceptDetailAdapter(activity) }

    override fun initView() {
        technologyId = intent.getStringExtra("technologyId")
        activeAcceptItemId = intent.getStringExtra("activeAcceptItemId")
        // The view model gets the item id here, before the observers are attached.
        viewModel.activeAcceptItemId = activeAcceptItemId
        setBaseUI()
        adapter.let { RecyclerViewUtil.setupVerticalList(viewBind.dataList, it, true) }
        setClickListeners(
            this, viewBind.layoutTitle.back, viewBind.layoutTitle.menuText, viewBind.btnPass,
            viewBind.btnRefuse
        )
        // These are the loading, failure and content layouts that loadingHelper switches between
        // in observeData.
        setLayouts(viewBind.loading.root, viewBind.loadFail.root, viewBind.okLayout)
        observeData()
    }

    private fun setBaseUI() {
        viewBind.stateBar.layoutParams =
            AutoLinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                RKWindowUtil.getStatusBarHeight(activity)
            )
        viewBind.layoutTitle.back.setImageResource(R.mipmap.icon_back_black)
        viewBind.layoutTitle.title.apply {
            setText("验收详情")
            visible()
        }
        viewBind.layoutTitle.menuText.apply {
            setText("验收规范")
            visible()
        }
    }

    override fun onClick(v: View?) {
        // Repeated taps are dropped by the throttle, and this applies to every button, back
        // included.
        if (!ClickThrottle.tryAcquire()) {
            return
        }
        when (v) {
            viewBind.layoutTitle.back -> {
                onBackPressed()
            }
            viewBind.layoutTitle.menuText -> {
                viewModel.checkAcceptDetail(activity, technologyId)
            }
            viewBind.btnPass -> {
                //isSubmitVoucher为1时跳转上传凭证
                if (isSubmitVoucher != 1) {
                    // Any isSubmitVoucher other than 1 shows a confirmation. Only the right button
                    // submits, and the left button just closes the dialog.
                    TwoButtonTextDialog(activity, object : TwoButtonTextDialog.TwoButtonTextListener {
                        override fun onLeftClick() {
                        }

                        override fun onRightClick() {
                            viewModel.submitPassVoucher(activity as AppCompatActivity)
                        }
                    }, "是否验收通过？", "", "取消", "确认")
                } else {
                    // This branch runs only after a detail has set isSubmitVoucher to 1, so
                    // houseId and houseName come from that same detail.
                    PassVoucherActivity.start(activity, activeAcceptItemId, houseId, houseName)
                }
            }
            viewBind.btnRefuse -> {
                //isSubmitVoucher为1时跳转上传凭证
                if (isSubmitVoucher != 1) {
                    // This follows the pass button: a confirmation here, or the rectify screen
                    // when isSubmitVoucher is 1.
                    TwoButtonTextDialog(activity, object : TwoButtonTextDialog.TwoButtonTextListener {
                        override fun onLeftClick() {
                        }

                        override fun onRightClick() {
                            viewModel.submitAskRectify(activity as AppCompatActivity)
                        }
                    }, " 是否要求整改？", "", "取消", "确认")
                } else {
                    AskRectifyActivity.start(activity, activeAcceptItemId, houseId, houseName)
                }
            }
        }
    }

    private fun observeData() {
        // Each emission overwrites the stored house fields and the voucher flag, and replaces the
        // list contents.
        viewModel.acceptDetailLD.observe(this) { bean: AcceptDetail ->
            loadingHelper.showContent()
            houseId = bean.houseId
            houseName = bean.houseName
            isSubmitVoucher = bean.isSubmitVoucher
            viewBind.workName.text = bean.nodeName
            // When approves is null a fresh empty list is used. Otherwise a copy of the bean's list
            // is handed on and added to.
            val list = ArrayList<Approve>(bean.approves ?: arrayListOf())
            // States 0 and 1 show the buttons and append a marker item with approveType -1 at the
            // end. For example, two approves with state 0 give three rows. Any other state hides
            // the buttons and adds no marker.
            if (bean.approveState == 0 || bean.approveState == 1) {
                viewBind.bottomLayout.visible()
                list.add(Approve(approveType = -1))
                adapter.isPass = false
            } else {
                /*设置底部布局gone*/
                viewBind.bottomLayout.gone()
                // The isPass flag tells the adapter which of the two layouts applies.
                adapter.isPass = true
            }
            adapter.setData(list)
        }
        // A failure replaces the content with the error code and message.
        viewModel.getErrorLD().observe(this) { error: UIErrorBean ->
            loadingHelper.showFailureWithHint(error.code, error.errorMsg)
        }
    }

    override fun providerViewBinding(): ActivityWorkAcceptDetailBinding =
        ActivityWorkAcceptDetailBinding.inflate(layoutInflater)

    override fun isShowStatusBarPlaceColor(): Boolean = false
    override fun providerViewModelClass(): Class<WorkAcceptDetailVM> = WorkAcceptDetailVM::class.java

    companion object {
        fun start(
            activity: Activity,
            technologyId: String?,
            activeAcceptItemId: String?
        ) {
            val intent = Intent(activity, WorkAcceptDetailActivity::class.java)
            // Both keys must match the ones read in initView.
            intent.putExtra("technologyId", technologyId)
            intent.putExtra("activeAcceptItemId", activeAcceptItemId)
            activity.startActivity(intent)
        }
    }
}
