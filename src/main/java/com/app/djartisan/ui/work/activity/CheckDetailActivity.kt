/*
 * Shows the money breakdown for one work bill, whose id arrives in the launching intent and is
 * handed to the view model. Three view model LiveData drive the screen: amounts switch it from
 * loading to content and fill four money fields, errors show the failure view, and the flow list
 * shows or hides its section. The header moves between three colour states: grey while loading,
 * transparent over the background image once loaded, and white after scrolling past the image.
 * Clicks are throttled and open order or refund lists for the same bill id.
 */
package com.app.djartisan.ui.work.activity

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import com.app.djartisan.R
import com.app.djartisan.databinding.ActivityCheckDetailBinding
import com.app.djartisan.ui.work.adapter.CheckDetailFlowAdapter
import com.app.djartisan.ui.work.vm.CheckDetailVM
import app.view.ext.setBgColorRes
import app.view.ext.setColorFilterRes
import app.view.ext.gone
import app.view.ext.setTextColorRes
import app.view.ext.visible
import com.soltatro.framework.ext.showToast
import com.soltatro.framework.mvvi.activity.BaseViewModelActivity
import com.soltatro.framework.utils.ClickThrottle
import com.soltatro.framework.utils.CollectionUtils
import com.soltatro.framework.utils.MoneyUtils
import com.soltatro.framework.utils.RecyclerViewUtil
import com.soltatro.library.widget.view.MyScrollView
import com.ruking.frame.library.utils.RKWindowUtil
import com.zhy.autolayout.AutoLinearLayout

class CheckDetailActivity : BaseViewModelActivity<CheckDetailVM, ActivityCheckDetailBinding>(), View.OnClickListener {

    /**
     * Stays null when the intent has no "workBillId" extra; the value is passed on unchanged to
     * the view model and both list screens.
     */
    private var workBillId: String? = null
    private lateinit var adapter: CheckDetailFlowAdapter


    /**
     * Sizes the spacer to the real status bar height so the title sits below it, then starts in
     * the grey loading look.
     */
    private fun initBaseUI() {
        viewBind.stateBar.layoutParams =
            AutoLinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, RKWindowUtil.getStatusBarHeight(activity))
        viewBind.layoutTitle.back.setImageResource(R.mipmap.icon_back_black)
        viewBind.layoutTitle.title.text = "账单明细"
        viewBind.layoutTitle.title.visible()
        setLoadingState()
    }


    private fun observeData(){
        viewModel.workAmountLD.observe(this, Observer {
            loadingHelper.showContent()
            setLoadSuccessState()
            // A null emission still reaches formatMoney, because each amount is read with a safe
            // call.
            viewBind.canGetMoney.text = MoneyUtils.formatMoney(it?.totalAmount)
            viewBind.floatMoney.text = MoneyUtils.formatMoney(it?.floatingAmount)
            viewBind.refundMoney.text = MoneyUtils.formatMoney(it?.refundAmount)
            viewBind.alreadyGetMoney.text = MoneyUtils.formatMoney(it?.paymentAmount)
        })
        viewModel.getErrorLD().observe(this, Observer {
            loadingHelper.showFailureWithHint(it.code, it.errorMsg)
        })

        viewModel.workFlowLD.observe(this, Observer {
            // An empty flow hides the whole section rather than leaving an empty list on screen.
            if(CollectionUtils.isEmpty(it)){
                viewBind.moneyFlowLayout.gone()
            }else{
                viewBind.moneyFlowLayout.visible()
                adapter.setData(it)
            }
        })
    }

    /**
     * True while the header is in the white scrolled state, so each colour change runs once per
     * crossing instead of on every scroll event.
     */
    private var pageScrollUp = false
    private fun scrollViewListener(){
        viewBind.okLayout.setOnCustomScrollChangeListener(object : MyScrollView.OnCustomScrollChangeListener {
            override fun onScrollChange(x: Int, y: Int, oldX: Int, oldY: Int) {
                //背景图可滑动的高度
                val offsetY: Int = viewBind.bgPage.height - viewBind.layoutTitle.root.height - viewBind.stateBar.height
                var alpha = (offsetY - viewBind.okLayout.scrollY).toFloat() / offsetY
                viewBind.bgPage.alpha = if(alpha<1) alpha else 1f
                // Alpha exactly 0 matches neither branch, so the current header state is kept.
                if (alpha < 0 && !pageScrollUp) {
                    //滑过背景图后改为白色状态栏和黑色title
                    setScrollUpState()
                    pageScrollUp = true
                }
                if (alpha > 0 && pageScrollUp) {
                    setLoadSuccessState()
                    pageScrollUp = false
                }
            }
        })
    }

    /**
     * 状态栏透明、title为白色
     */
    private fun setLoadSuccessState() {
        viewBind.layoutTitle.back.setColorFilterRes(R.color.white)
        viewBind.layoutTitle.title.setTextColorRes(R.color.white)
        viewBind.bgPage.visible()
        viewBind.layoutTitle.root.setBgColorRes(R.color.transparent)
        viewBind.stateBar.setBgColorRes(R.color.transparent)
    }

    /**
     * 状态栏、title改为灰色系
     */
    private fun setLoadingState(){
        viewBind.layoutTitle.back.setColorFilterRes(R.color.c_black_232323)
        viewBind.layoutTitle.title.setTextColorRes(R.color.c_black_232323)
        viewBind.bgPage.gone()
        viewBind.layoutTitle.root.setBgColorRes(R.color.c_gray_f2f2f2)
        viewBind.stateBar.setBgColorRes(R.color.c_gray_f2f2f2)
    }

    /**
     * 状态栏、title改为白色系
     */
    private fun setScrollUpState() {
        viewBind.layoutTitle.back.setColorFilterRes(R.color.c_black_232323)
        viewBind.layoutTitle.title.setTextColorRes(R.color.c_black_232323)
        viewBind.bgPage.gone()
        viewBind.layoutTitle.root.setBgColorRes(R.color.white)
        viewBind.stateBar.setBgColorRes(R.color.white)
    }

    override fun initView() {
        workBillId = intent.getStringExtra("workBillId")
        viewModel.workBillId = workBillId

        initBaseUI()

        adapter = CheckDetailFlowAdapter(activity)
        RecyclerViewUtil.setupVerticalList(viewBind.moneyFlowList, adapter)

        // Gives the base class the loading, failure and content views that loadingHelper switches
        // between.
        setLayouts(viewBind.loading.root, viewBind.loadFail.root, viewBind.okLayout)

        setClickListeners(
            this,
            viewBind.layoutTitle.back,
            viewBind.canGetMoneyLayout,
            viewBind.btnOrderDetail,
            viewBind.refundLayout
        )
        observeData()
        scrollViewListener()

    }


    override fun onClick(v: View?) {
        // Quick repeat taps are dropped before any navigation runs.
        if (!ClickThrottle.tryAcquire()) {
            return
        }
        if(v==viewBind.layoutTitle.back){
            onBackPressed()
        }else if(v==viewBind.btnOrderDetail){
            WorkOrderListActivity.startByWorkBillId(activity, workBillId)
        }else if(v==viewBind.refundLayout){
            WorkRefundListActivity.startByWorkBillId(activity, workBillId)
        }else if(v==viewBind.canGetMoneyLayout){
            // This tap only shows a hint explaining the amount and does not open another screen.
            showToast("可得工钱不包含已退款金额")
        }
    }

    override fun providerViewModelClass(): Class<CheckDetailVM> {
        return CheckDetailVM::class.java
    }

    /**
     * Resets the header to grey first, because the background image is hidden while loading and
     * white text would sit on a grey bar.
     */
    override fun reloadData() {
        setLoadingState()
        super.reloadData()
    }

    override fun isShowStatusBarPlaceColor(): Boolean {
        return false
    }

    override fun providerViewBinding(): ActivityCheckDetailBinding  = ActivityCheckDetailBinding.inflate(layoutInflater)

    companion object{
        // Uses the same extra key that initView reads back.
        fun start(activity: Activity, workBillId: String?) {
            val intent = Intent(activity, CheckDetailActivity::class.java)
            intent.putExtra("workBillId", workBillId)
            activity.startActivity(intent)
        }
    }
}
