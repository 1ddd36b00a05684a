/*
 * Shows the settle items of one work bill, lets the user tick a confirmation box and submit, and
 * closes the screen once the submit succeeds. start() packs the bill id, view type and record flag
 * into extras, and initView() reads them back. initView() then sets up the title bar, adapter and
 * click handlers and asks the view model to load data. observerData() collects the view model's UI
 * state and drives the loading view, the list, the request dialog and the success or failure
 * handling. The checkStatus flag is shared by both checkbox views and the submit button.
 */
package com.app.djartisan.ui.work.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.app.djartisan.R
import com.app.djartisan.databinding.ActivityWorkSettleBinding
import com.app.djartisan.workerror.CommonWorkErrorManager
import com.app.djartisan.ui.work.adapter.SkuSettleAdapter
import com.app.djartisan.work.item.mvi.WorkSettleIntent
import com.app.djartisan.work.item.mvi.WorkSettleViewViewModel
import com.soltatro.framework.dialog.LoadingDialog
import com.soltatro.framework.mvvi.activity.BaseViewBindTitleActivity
import com.soltatro.framework.utils.ClickThrottle
import com.soltatro.framework.utils.EventCodeUtils
import com.ruking.frame.library.view.ToastUtil
import kotlinx.coroutines.flow.collect
import org.greenrobot.eventbus.EventBus

class WorkSettleActivity : BaseViewBindTitleActivity<ActivityWorkSettleBinding>() {
    private var viewModel: WorkSettleViewViewModel? = null

    private var settleAdapter: SkuSettleAdapter? = null
    /**
     * Whether the confirmation box is ticked. Both imgCheck and tvCheck toggle it, and the submit
     * click only sends when it is true.
     */
    private var checkStatus = false
    private var workBillId = ""
    /**
     * When the value is 1, the bottom submit area and top tip are hidden, and the adapter receives
     * the same value.
     */
    private var viewType = 0

    companion object {
        // 跳转到当前的Intent的方法
        fun start(act: Activity, workBillId: String, viewType: Int, isHaveRecord: Boolean = false) {
            val intent = Intent(act, WorkSettleActivity::class.java)
            intent.putExtra("workBillId", workBillId)
            intent.putExtra("isHaveRecord", isHaveRecord)
            intent.putExtra("viewType", viewType)
            act.startActivity(intent)
        }
    }

    override fun getStatusBarPlaceColor(): Int = ContextCompat.getColor(activity, R.color.c_gray_f2f2f2)

    override fun isShowStatusBarPlaceColor(): Boolean = true
    override fun initView() {
        super.initView()
        viewModel = ViewModelProvider(this)[WorkSettleViewViewModel::class.java]
        val isHaveRecord = intent.getBooleanExtra("isHaveRecord", false)
        // The bill id is a precondition: launching without this extra, as start() would add it,
        // throws here.
        workBillId = intent.getStringExtra("workBillId")!!
        viewType = intent.getIntExtra("viewType", 0)
        titleBind.title.visibility = View.VISIBLE
        titleBind.title.text = "交底项"
        titleBind.root.setBackgroundColor(ContextCompat.getColor(activity, R.color.c_gray_f2f2f2))
        titleBind.back.visibility = View.VISIBLE
        titleBind.back.setImageResource(R.mipmap.icon_back_black)
        titleBind.back.setOnClickListener { onBackPressed() }
        // viewType 1 leaves the list visible but removes every way to submit.
        if (viewType == 1) {
            viewBind.layoutBottomSubmit.visibility = View.GONE
            viewBind.tvTopTip.visibility = View.GONE
        }
        // The records menu is only shown and wired when the caller passed isHaveRecord = true.
        if (isHaveRecord) {
            titleBind.menuText.visibility = View.VISIBLE
            titleBind.menuText.text = "交底记录"
            titleBind.menuText.setOnClickListener {
                if (!ClickThrottle.tryAcquire()) {
                    return@setOnClickListener
                }
                WorkSettleRecordsActivity.start(activity, workBillId)
            }
        }
        observerData()
        settleAdapter = SkuSettleAdapter(activity)
        settleAdapter!!.viewType = viewType
        viewBind.rvSettleList.layoutManager = LinearLayoutManager(activity);// 布局管理器
        viewBind.rvSettleList.adapter = settleAdapter//设置适配器
        viewBind.butSubmit.setOnClickListener {
            if (!ClickThrottle.tryAcquire()) {
                return@setOnClickListener
            }
            // The button is already disabled while unchecked, so this check is a second guard on
            // the same flag.
            if (checkStatus) {
                viewModel!!.sendUIIntent(WorkSettleIntent.SubmitData(true, workBillId))
            }
        }
        viewBind.imgCheck.setOnClickListener {
            if (!ClickThrottle.tryAcquire()) {
                return@setOnClickListener
            }
            checkStatus = !checkStatus
            setSubmitButUI(checkStatus)
        }
        viewBind.tvCheck.setOnClickListener {
            if (!ClickThrottle.tryAcquire()) {
                return@setOnClickListener
            }
            checkStatus = !checkStatus
            setSubmitButUI(checkStatus)
        }
        // checkStatus starts false, so the button starts disabled with the unchecked icon.
        setSubmitButUI(checkStatus)
        // Loading is requested with the bill id read above, and the result arrives through
        // uiStateFlow.
        viewModel!!.sendUIIntent(WorkSettleIntent.LoadData(workBillId))
    }

    /**
     * 创建协程 去监听订阅flow 去做数据分发和业务逻辑的执行（能感知到页面的生命周期，避免协程空跑和资源浪费）
     */
    private fun observerData() {
        // With launchWhenResumed, collection runs only while the activity is at least resumed and
        // is suspended otherwise. Updates emitted in the background are handled after the activity
        // resumes.
        lifecycleScope.launchWhenResumed {
            //获取UI数据流，UI收集数据流，更新UI
            viewModel!!.uiStateFlow.collect { uiState ->
                if (!uiState.pageLoading) {
                    loadingHelper.showContent()
                } else {
                    loadingHelper.showLoading()
                }
                // A null listData leaves the adapter's current rows in place rather than clearing
                // them.
                uiState.listData?.let { settleAdapter!!.setData(it) }
                uiState.errorUi?.let {
                    //页面失败提示
                    loadingHelper.showFailureWithHint(it.code, it.errorMsg)
                }
                //提交弹窗展示/隐藏
                if (uiState.requestLoading) {
                    LoadingDialog.show(activity, "请求中...")
                } else {
                    LoadingDialog.dismiss()
                }
                // On success, the code shows the message, posts two event codes for other
                // listeners, and leaves the screen. Any emission carrying a non-null requestMsg
                // runs this again.
                uiState.requestMsg?.let {
                    //提交成功后操作
                    ToastUtil.show(activity, it)
                    EventBus.getDefault().post(EventCodeUtils.createEvent(8245))
                    EventBus.getDefault().post(EventCodeUtils.createEvent(8242))
                    onBackPressed()
                }
                uiState.requestErrorUi?.let {
                    //提交失败提示
                    CommonWorkErrorManager.dealErrorCode(activity, it.code, it.errorMsg)
                }
            }
        }
    }

    @SuppressLint("ResourceAsColor")
    private fun setSubmitButUI(flag: Boolean) {
        // True enables the button with a yellow background, white text and the selected icon.
        // False disables it and uses gray colours with the default icon, so the look always
        // matches checkStatus.
        if (flag) {
            viewBind.butSubmit.isEnabled = true
            viewBind.butSubmit.rkViewAnimationBase.setOnClickable(true)
            viewBind.butSubmit.setBackgroundColor(ContextCompat.getColor(activity, R.color.c_yellow_ff7031))
            viewBind.imgCheck.setImageResource(R.mipmap.icon_checkbox_selected)
            viewBind.butSubmit.setTextColor(ContextCompat.getColor(activity, R.color.white))
        } else {
            viewBind.butSubmit.isEnabled = false
            viewBind.butSubmit.rkViewAnimationBase.setOnClickable(false)
            viewBind.butSubmit.setBackgroundColor(ContextCompat.getColor(activity, R.color.c_gray_f2f2f2))
            viewBind.imgCheck.setImageResource(R.mipmap.icon_checkbox_default)
            viewBind.butSubmit.setTextColor(ContextCompat.getColor(activity, R.color.c_gray_cfcfcf))
        }
    }
}
