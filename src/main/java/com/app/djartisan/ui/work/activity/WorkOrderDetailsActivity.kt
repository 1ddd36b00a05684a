/*
 * Shows one work order in detail. It first asks the view model for an eligibility check and only
 * loads the bill info, task progress, tool usage and clock-in state once that check passes.
 * Results arrive through one collected UI state and are applied piece by piece as they appear. A
 * location listener compares the device position with the house coordinates to switch the clock-in
 * button between its in-range and out-of-range looks, and it is only restarted once both bill info
 * and clock info are loaded. Scrolling past a threshold swaps the top bar between transparent and
 * white styles.
 */
package com.app.djartisan.ui.work.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.app.djartisan.R
import com.app.djartisan.common.VoiceResources
import com.app.djartisan.databinding.ActivityWorkOrderDetailsBinding
import com.app.djartisan.call.dialog.TwoButtonDialog
import com.app.djartisan.call.dialog.TwoButtonTextDialog
import com.app.djartisan.ui.craftsman.activity.ArtisanClockInNoticeActivity
import com.app.djartisan.ui.craftsman.activity.MailListActivity
import com.app.djartisan.ui.work.adapter.WorkTaskItemAdapter
import com.app.djartisan.ui.work.adapter.WorkToolAdapter
import com.app.djartisan.ui.work.bean.WorkOrderDetailsEvent
import com.app.djartisan.ui.work.bean.WorkTaskClientBean
import com.app.djartisan.work.item.mvi.WorkOrderDetailsIntent
import com.app.djartisan.work.item.mvi.WorkOrderDetailsViewModel
import com.app.djartisan.ui.work.widget.AppointmentDialog
import com.app.djartisan.ui.work.widget.MoreMenuPopup
import com.soltatro.framework.dialog.LoadingDialog
import app.view.ext.gone
import app.view.ext.visible
import com.soltatro.framework.location.utils.Location
import com.soltatro.framework.message.bean.MapLocationBean
import com.soltatro.framework.mvvi.activity.BaseViewBindTitleActivity
import app.network.artisan.workbill.WorkBillApi
import com.soltatro.framework.network.bean.address.WorkBillCheckBean
import com.soltatro.framework.network.bean.common.ResultBean
import com.soltatro.framework.network.bean.craftsman.ClockInfoBean
import com.soltatro.framework.network.bean.workbill.WorkBillInfoBean
import com.soltatro.framework.network.bean.workbill.WorkTaskBean
import com.soltatro.framework.network.bean.workbill.WorkToolAllBean
import com.soltatro.framework.network.bean.workbill.WorkToolBean
import com.soltatro.framework.network.request.callback.ResultCallback
import app.web.link.AgreementLinks
import com.soltatro.framework.utils.ClickThrottle
import com.soltatro.framework.utils.CollectionUtils
import com.soltatro.framework.utils.DateUtils3
import com.soltatro.framework.utils.EventCodeUtils
import com.soltatro.framework.utils.GeoUtils
import com.soltatro.framework.utils.MoneyUtils
import com.soltatro.framework.utils.NullSafeUtil
import com.soltatro.framework.utils.SpanUtils
import com.soltatro.library.ui.thread.activity.WatermarkImagesActivity
import com.soltatro.library.widget.ContactOwnerDialog
import com.soltatro.library.widget.DialerHelper
import app.map.location.NavigationChooser
import com.soltatro.library.widget.view.MyScrollView
import com.ruking.frame.library.base.RKAppManager
import com.ruking.frame.library.utils.RKWindowUtil
import com.ruking.frame.library.view.ToastUtil
import com.tencent.tencentmap.mapsdk.maps.CameraUpdateFactory
import com.tencent.tencentmap.mapsdk.maps.TextureMapView
import com.tencent.tencentmap.mapsdk.maps.model.LatLng
import com.zhy.autolayout.AutoRelativeLayout
import com.zhy.autolayout.utils.AutoUtils
import kotlinx.coroutines.flow.collect
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.util.ArrayList

/**
 * Implements View.OnClickListener so a single onClick handles every registered view, telling them
 * apart by view identity.
 */
class WorkOrderDetailsActivity : BaseViewBindTitleActivity<ActivityWorkOrderDetailsBinding>(),
    View.OnClickListener{
    /**
     * Scroll offset in px past which the top bar becomes opaque. It stays 0 until initView
     * computes it.
     */
    private var scrollThreshold = 0

    /**
     * Latest clock-in state, null until the first load. Location handling, setClockRange and the
     * check-in click all do nothing while it is null.
     */
    private var clockInfo: ClockInfoBean? = null
    /**
     * Display rows. They are cleared and rebuilt on every buildTaskList call, and this same list
     * instance is handed to the adapter each time.
     */
    private val taskList = ArrayList<WorkTaskClientBean>()
    /**
     * Raw task beans from the latest state. buildTaskList writes 0.0 into any null taskProgress on
     * these beans.
     */
    private var workTaskList: List<WorkTaskBean> = ArrayList()
    private var taskAdapter: WorkTaskItemAdapter? = null
    private var toolAdapter: WorkToolAdapter? = null
    /**
     * Read from the intent in initView and passed to every request, screen and adapter that needs
     * the bill.
     */
    private var workBillId: String = ""
    private var toolAllBean: WorkToolAllBean? = null
    private var mapView: TextureMapView? = null
    /**
     * -1 matches neither style, so the first setTopStyle call always applies whichever style it is
     * given.
     */
    private var topStyleFlag = -1
    /**
     * Keeps the "arrived in range" prompt to at most once per activity instance, even though
     * location updates keep arriving.
     */
    private var clockTipShown = false
    /**
     * Assigned in initView before observeData runs. observeData and a few click paths dereference
     * it with !!.
     */
    private var viewModel: WorkOrderDetailsViewModel? = null

    /**
     * Collects view model state while the activity is at least created. Each emission may carry
     * several optional parts, and only the non-null ones are applied, so an emission holding only
     * clockInfo leaves tasks, tools and bill info as they were. Both the bill info branch and the
     * clock info branch call startLocationIfReady, so location starts when the second of the two
     * arrives, whichever that is.
     */
    private fun observeData() {
        lifecycleScope.launchWhenCreated{
            viewModel!!.uiStateFlow.collect {
                it.run {
                    // This is decided first; an error in the same emission is applied last and
                    // replaces the content view with the failure view.
                    if (loading)
                        loadingHelper.showLoading()
                    else
                        loadingHelper.showContent()
                    // The field is written before buildTaskList because that method reads the
                    // field, not the state.
                    workTaskList?.let {
                        this@WorkOrderDetailsActivity.workTaskList = it
                        buildTaskList()
                    }
                    toolBean?.let {
                        this@WorkOrderDetailsActivity.toolAllBean = it
                        bindToolList()
                    }
                    workBillInfo?.let {
                        this@WorkOrderDetailsActivity.workBillInfo = it
                        // Published to the companion's static field, which is held beyond this
                        // activity instance's lifetime.
                        currentWorkBill = this@WorkOrderDetailsActivity.workBillInfo
                        setBaseInfo(this@WorkOrderDetailsActivity.workBillInfo)
                        startLocationIfReady()
                    }
                    clockInfo?.let { bean ->
                        this@WorkOrderDetailsActivity.clockInfo = bean
                        bindClockInfo(bean)
                        startLocationIfReady()
                    }
                    // The check result decides whether the page goes on to load everything or
                    // opens a blocking screen.
                    workBillCheck?.let {
                        setCheckData(it)
                    }
                    error?.let { uiError ->
                        loadingHelper.showFailureWithHint(uiError.code,uiError.errorMsg)
                    }
                }
            }
        }
    }


    private var workBillInfo: WorkBillInfoBean? = null

    /**
     * Turns raw task beans into one display row per recognised taskCode: 1001 disclosure, 1003
     * construction, 1004 delivery. Beans with any other code produce no row. Progress is a 0..1
     * fraction shown as a truncated whole percent, so 0.456 is shown as 45%.
     */
    private fun buildTaskList() {
        taskList.clear()
        // Construction progress carried over to the delivery gate. It is only set when a 1003 bean
        // is reached, so a 1004 bean listed before its 1003 bean sees 0.0 and is shown as not
        // deliverable.
        var totalProgress = 0.0 // 施工项的进度
        for (bean in workTaskList) {
            // 交底项
            if (bean.taskCode == "1001") {
                // Highlighting needs both the unfinished and the finished count to be non-null and
                // greater than zero. A zero or null on either side falls back to the plain total
                // line.
                val hasNewDisclose = bean.discloseNotFinishNum != null && bean.discloseHasFinishNum != null
                        && bean.discloseNotFinishNum!! > 0 && bean.discloseHasFinishNum!! > 0
                if (bean.taskProgress == null) {
                    bean.taskProgress = 0.0
                }
                val taskType = if (hasNewDisclose) {
                    // 有新增交底项时高亮新增数量
                    val tempStr1 = "新增交底项" + bean.discloseNotFinishNum.toString() + "个, 当前进度" +
                            (bean.taskProgress!! * 100).toInt() + "%"
                    // The prefix before the number is five characters long, so the span runs from
                    // index 5 for as many characters as the number has digits. A count of 12
                    // colours indices 5 to 7.
                    SpanUtils.setColor(
                        tempStr1,
                        ContextCompat.getColor(activity, R.color.c_yellow_ff7031), 5,
                        5 + bean.discloseNotFinishNum.toString().length
                    )
                } else {
                    val tempStr1 = "共" + bean.discloseItemNum.toString() + "个交底项, 当前进度" +
                            (bean.taskProgress!! * 100).toInt() + "%"
                    tempStr1
                }
                taskList.add(
                    WorkTaskClientBean(
                        bean.taskName,taskType,bean.taskCode!!,"去交底",
                        bean.taskStatus,hasNewDisclose
                    )
                )
            }
            // 施工项
            if (bean.taskCode == "1003") {
                if (bean.taskProgress == null) {
                    bean.taskProgress = 0.0
                }
                // 记录施工进度，交付项据此判断是否可交付
                totalProgress = bean.taskProgress!!

                val tempStr1 = "共" + bean.workBillItemNum.toString() + "个施工项, 当前进度" +
                        (bean.taskProgress!! * 100).toInt() + "%"
                taskList.add(
                    WorkTaskClientBean(
                        bean.taskName, tempStr1, bean.taskCode!!, "去施工",
                        bean.taskStatus,false
                    )
                )
            }
            // 交付项
            if (bean.taskCode == "1004") {
                if (bean.taskProgress == null) {
                    bean.taskProgress = 0.0
                }
                val tempStr1 = if (bean.taskProgress != null) {
                    // Construction progress below 0.7 replaces the delivery counts with the
                    // not-deliverable text. 0.69 blocks delivery and 0.7 allows it.
                    if (totalProgress < 0.7) {
                        "施工进度未达到70%, 不可交付"
                    } else {
                        "共" + bean.acceptItemNum.toString() + "个交付项, 当前进度" + (bean.taskProgress!! * 100).toInt() + "%"
                    }
                } else {
                    ""
                }
                taskList.add(
                    WorkTaskClientBean(
                        bean.taskName, tempStr1, bean.taskCode!!, "去交付",
                        bean.taskStatus,false
                    )
                )
            }
        }
        // Requires initView to have created the adapter, otherwise the !! throws.
        taskAdapter!!.setData(taskList)
    }

    /**
     * The whole bean and the bill id are set on the adapter before setData, so they are already in
     * place when the new rows are bound.
     */
    private fun bindToolList() {
        //工具
        toolAdapter?.allBean = toolAllBean
        toolAdapter?.workBillId = workBillId
        // If toolList is null or is not a MutableList, the safe cast gives null and an empty list
        // is filtered, which leaves only the trailing "all tools" entry.
        toolAdapter?.setData(filterToolList((toolAllBean?.toolList as? MutableList<WorkToolBean>) ?: emptyList()))
    }

    /**
     * Order matters here: viewModel, workBillId and both adapters must exist before observeData
     * starts collecting, because the state handlers use all of them.
     */
    override fun initView() {
        super.initView()
        mapView = binding.TextureMap

        viewModel = ViewModelProvider(this)[WorkOrderDetailsViewModel::class.java]
        // The !! throws if the extra is missing. startWithFormType accepts a nullable id, so
        // passing null there ends up crashing here.
        workBillId = intent.getStringExtra("workBillId")!!
        // Defaults to 1. Only the value 2 enables the voice prompts in setCheckData.
        formType = intent.getIntExtra("formType", 1)

        // 初始化 statusBar 高度，使其与系统状态栏等高
        val statusBar = binding.statusBar
        val statusBarHeight = RKWindowUtil.getStatusBarHeight(activity)
        // The placeholder view is sized to exactly the system status bar height.
        val params = AutoRelativeLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            statusBarHeight
        )
        statusBar.layoutParams = params

        // 初始化滚动阈值
        scrollThreshold = AutoUtils.getPercentHeightSize(154) - RKWindowUtil.getStatusBarHeight(activity)

        // 监听滚动，根据 scrollY 切换顶部样式
        binding.scrollRoot.setOnCustomScrollChangeListener(object : MyScrollView.OnCustomScrollChangeListener {
            override fun onScrollChange(x: Int, y: Int, oldx: Int, oldy: Int) {
                // Reads scrollRoot.scrollY directly rather than the y argument. Every scroll event
                // calls setTopStyle, which ignores repeats of the current style.
                if (binding.scrollRoot.scrollY > scrollThreshold) {
                    setTopStyle(1)
                } else {
                    setTopStyle(2)
                }
            }
        })

        //下面三个交底/施工/交付、施工项列表

        binding.rvTask.layoutManager = LinearLayoutManager(activity)
        taskAdapter = WorkTaskItemAdapter(activity)
        binding.rvTask.adapter = taskAdapter

        binding.imgBack.setOnClickListener(this)
        binding.imgTackPhoto.setOnClickListener(this)
        binding.imgPhotos.setOnClickListener(this)
        binding.imgPhone.setOnClickListener(this)
        binding.tvPhone.setOnClickListener(this)
        binding.imgNav.setOnClickListener(this)
        binding.tvNav.setOnClickListener(this)
        binding.tvAppointEdit.setOnClickListener(this)
        binding.imgEdit.setOnClickListener(this)
        binding.layoutCheckIn.setOnClickListener(this)
        binding.layoutTotal.setOnClickListener(this)
        binding.imgMore.setOnClickListener(this)
        binding.workRuleLayout.setOnClickListener(this)
        binding.billDetailLayout.setOnClickListener(this)

        //工具使用情况

        toolAdapter = WorkToolAdapter(activity)
        // With four columns, the at most three tools plus the "all tools" entry produced by
        // filterToolList fit in one row.
        binding.rvTools.layoutManager = GridLayoutManager(activity, 4)
        binding.rvTools.adapter = toolAdapter
        taskAdapter!!.workBillId = workBillId
        observeData()
    }

    //===============首次进入页面需要检查的基础工作

    private var checkPassed = false//检查通过时为true

    /**
     * The 300 ms throttle is checked before the view is identified, so any two quick taps on
     * different controls also count against each other. Most branches do nothing until the first
     * bill info has loaded.
     */
    override fun onClick(v: View?) {

        // 防止按钮快速点击，300ms内只允许点击一次
        if (!ClickThrottle.tryAcquireWithInterval(300)) {
            return
        }

        when (v) {
            binding.imgBack -> onBackPressed()
            binding.imgTackPhoto -> workBillInfo?.let {
                WatermarkImagesActivity.start(activity, it.houseId, it.houseAddress)
            }
            binding.imgPhotos -> workBillInfo?.let {
                MailListActivity.startMailList(activity, it.houseId)
            }
            binding.imgPhone, binding.tvPhone -> workBillInfo?.let { workBill ->
                if (!TextUtils.isEmpty(workBill.ownerMobile)) {
                    ContactOwnerDialog(activity, workBill.ownerName, workBill.ownerMobile).show()
                }
            }
            binding.imgNav, binding.tvNav -> workBillInfo?.let { workBill ->
                NavigationChooser(activity, workBill.houseLat!!, workBill.houseLng!!, workBill.houseAddress)
            }
            binding.imgEdit, binding.tvAppointEdit -> workBillInfo?.let { workBill ->
                val periodTime = DateUtils3.formatDateTime(workBill.appointmentStartTime) + "-" + DateUtils3.formatTime(workBill.appointmentEndTime)
                val appointmentDialog = AppointmentDialog(
                    activity, periodTime, workBill.actualAppointmentTime, workBillId
                )
                // After the appointment changes, bill info is reloaded with its first flag set to
                // true, whereas reloadAllStates passes false.
                appointmentDialog.setListener(object :AppointmentDialog.ModifyListener {
                    override fun onSubmitted() {
                        viewModel!!.sendUIIntent(WorkOrderDetailsIntent.LoadWorkBillInfo(true, workBillId))
                    }
                })
                appointmentDialog.show()
            }
            binding.layoutCheckIn -> clockInfo?.let {
                // Only states 1, 2 and 4 open the notice screen, each forwarding the same state.
                // States 0 and 3, where the button is hidden, and any other value do nothing.
                when (it.clockInState.state) {
                    1 ->
                        ArtisanClockInNoticeActivity.launch(activity, workBillId, 1)
                    2 ->
                        ArtisanClockInNoticeActivity.launch(activity, workBillId, 2)
                    4 ->
                        ArtisanClockInNoticeActivity.launch(activity, workBillId, 4)
                }
            }
            binding.layoutTotal -> WorkLookAllItemActivity.launch(activity, workBillId)
            binding.imgMore -> {
                // The popup's callback builds the give-up confirmation, whose right button calls
                // requestGiveUp.
                MoreMenuPopup(activity, binding.imgMore) {
                    TwoButtonTextDialog(
                        activity,
                        object : TwoButtonTextDialog.TwoButtonTextListener {
                            override fun onRightClick() {
                                requestGiveUp()
                            }
                            override fun onLeftClick() {}
                        },
                        "放弃服务",
                        "放弃服务将会被扣除12分的服务分且无法再接该工地订单",
                        "取消",
                        "确定"
                    )
                }.show()
            }
            binding.billDetailLayout -> CheckDetailActivity.start(activity, workBillId)
            binding.workRuleLayout -> AgreementLinks.openConstructionSafetyRules(activity)
        }
    }

    /**
     * The location listener is stopped here so it stops reporting after the activity is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        mapView?.onDestroy()
        locationListener?.stop()
    }

    /**
     * Delivered through EventBus because isBindEventBusHere returns true. Type 1 reloads only the
     * clock info, type 2 reruns the eligibility check, and any other type is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessage(event: WorkOrderDetailsEvent) {
        if (event.type == 1) {
            viewModel?.sendUIIntent(WorkOrderDetailsIntent.LoadClockInfo(false, workBillId))
        }
        if (event.type == 2) {
            viewModel?.sendUIIntent(WorkOrderDetailsIntent.WorkBillCheck(false, workBillId))
        }
    }

    /**
     * Location is stopped while paused; onResume creates a new listener.
     */
    override fun onPause() {
        super.onPause()
        mapView?.onPause()
        locationListener?.stop()
    }

    /**
     * startLocation(false) always builds a fresh listener. Until a check has passed, every resume
     * reruns the check, so coming back from a blocking screen checks again until bizStatus 0 is
     * returned. After that, every resume reloads all four parts.
     */
    override fun onResume() {
        super.onResume()
        mapView?.onResume()
        startLocation(false)
        if (checkPassed) {
            reloadAllStates()
        } else {
            viewModel?.sendUIIntent(WorkOrderDetailsIntent.WorkBillCheck(true, workBillId))
        }
    }

    override fun onStart() {
        super.onStart()
        mapView?.onStart()
    }

    override fun onStop() {
        super.onStop()
        mapView?.onStop()
    }

    /**
     * Style 1 is the white bar with the title shown; any other value is the transparent bar with
     * shadowed icons. The early return skips the colour and image lookups on scroll events that
     * don't change the style.
     */
    private fun setTopStyle(fStyle: Int) {
        if (fStyle == topStyleFlag) {
            return
        }
        topStyleFlag = fStyle
        if (fStyle == 1) {
            // title 显示
            binding.statusBar.setBackgroundColor(ContextCompat.getColor(activity, R.color.white))
            binding.layoutTitle.setBackgroundColor(ContextCompat.getColor(activity, R.color.white))
            binding.imgBack.setImageResource(R.mipmap.icon_back_noshadow)
            binding.imgTackPhoto.setImageResource(R.mipmap.icon_camera_small)
            binding.imgPhotos.setImageResource(R.mipmap.icon_contacts_small)
            binding.tvTitle.visibility = View.VISIBLE
        } else {
            // title 隐藏
            binding.tvTitle.visibility = View.GONE
            binding.statusBar.setBackgroundColor(ContextCompat.getColor(activity, R.color.transparent))
            binding.layoutTitle.setBackgroundColor(ContextCompat.getColor(activity, R.color.transparent))
            binding.imgBack.setImageResource(R.mipmap.icon_back_shadow)
            binding.imgTackPhoto.setImageResource(R.mipmap.icon_camera_shadow)
            binding.imgPhotos.setImageResource(R.mipmap.icon_contacts_shadow)
        }
    }

    /**
     * Passing true means it only replaces a listener that already exists and never creates the
     * first one, so location only starts after onResume has created a listener.
     */
    private fun startLocationIfReady() {
        if (workBillInfo != null && clockInfo != null) {
            startLocation(true)
        }
    }

    /**
     * The loading dialog is dismissed on both outcomes. On success the page posts event code 8241
     * and closes itself; on failure it shows the server message as a toast.
     */
    private fun requestGiveUp() {
        LoadingDialog.show(activity, "请求中...")
        WorkBillApi.giveUpService(workBillId, object : ResultCallback<Any>() {
            override fun onSuccess(result: ResultBean<Any>?) {
                LoadingDialog.dismiss()
                ToastUtil.show(activity, "成功放弃")
                EventBus.getDefault().post(EventCodeUtils.createEvent(8241))
                this@WorkOrderDetailsActivity.onBackPressed()
            }
            override fun onFailed(code: String?, msg: String?, data: Any?) {
                LoadingDialog.dismiss()
                ToastUtil.show(activity, "$msg")
            }
        })
    }

    /**
     * Sends four independent requests. Their results arrive separately through uiStateFlow and are
     * applied as they come.
     */
    private fun reloadAllStates() {
        viewModel?.sendUIIntent(WorkOrderDetailsIntent.LoadWorkBillInfo(false, workBillId))
        viewModel?.sendUIIntent(WorkOrderDetailsIntent.LoadWorkTaskInfo(false, workBillId))
        viewModel?.sendUIIntent(WorkOrderDetailsIntent.LoadWorkToolInfo(false, workBillId))
        viewModel?.sendUIIntent(WorkOrderDetailsIntent.LoadClockInfo(false, workBillId))
    }

    /**
     * Retrying from the failure view goes back through the eligibility check rather than straight
     * to loading.
     */
    override fun reloadData() {
        viewModel?.sendUIIntent(WorkOrderDetailsIntent.WorkBillCheck(true, workBillId))
    }

    private var locationListener: Location? = null

    /**
     * Centres the map on the point at a fixed zoom level of 17.
     */
    private fun moveCamera(latitude: Double, longitude: Double) {
        val latLng = LatLng(latitude, longitude)
        mapView?.map?.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 17f))
    }

    private fun moveToLocation(latitude: Double, longitude: Double) {
        // The my-location layer is switched off, so the camera rests on the house and not on the
        // device.
        mapView?.map?.setMyLocationEnabled(false)
        moveCamera(latitude, longitude)
    }

    private var formType = 1
    /**
     * bizStatus 0 is the only value that passes. It closes any open NeedCollectNotDoneActivity,
     * sets checkPassed and loads everything. Each other listed status opens its blocking screen
     * and leaves checkPassed false, so the next resume checks again. Statuses with no branch, such
     * as 4, open nothing.
     */
    private fun setCheckData(bean: WorkBillCheckBean) {
        //无需拦截
        if (bean.bizStatus == 0) {
            RKAppManager.getAppManager().finishActivity(NeedCollectNotDoneActivity::class.java)
            checkPassed = true
            reloadAllStates()
            loadingHelper.showContent()
            return
        }
        //未买保险：需要提醒
        if (bean.bizStatus == 1) {
            NotBuyInsureActivity.startWithGiveUpTime(activity, 1, bean.insuranceDate)
        }
        //未买保险
        if (bean.bizStatus == 2) {
            NotBuyInsureActivity.start(activity, 2)
        }

        //待业主确认
        if (bean.bizStatus == 3) {
            WaitOwnerConfirmActivity.start(
                activity, bean.ownerMobile, bean.ownerName, workBillId
            )
        }
        if (bean.bizStatus == 5) {
            CallNotDoneActivity.start(activity, bean.bizId)
        }
        //待收缴
        if ((bean.bizStatus == 6)
        ) {
            // This guard stops a second instance from opening when the check reruns on each resume
            // while that screen is already open.
            if (!RKAppManager.getAppManager().isActivity(NeedCollectNotDoneActivity::class.java)) {
                NeedCollectNotDoneActivity.start(
                    activity, bean.ownerMobile, bean.ownerName, bean.bizId
                )
            }
        }
        // Only reached for non-zero statuses, because status 0 returns early. Statuses 1 and 2
        // play V016, and every other status, including ones with no branch above, plays V001.
        if (formType == 2) {
            // 根据校验结果播放对应语音
            if (bean.bizStatus == 1
                || bean.bizStatus == 2
            ) {
                DialerHelper.getInstance().play(activity, Uri.parse(VoiceResources.rawUriMap["V016"]))
            } else {
                DialerHelper.getInstance().play(
                    activity,
                    Uri.parse(VoiceResources.rawUriMap["V001"])
                )
            }
        }
    }

    /**
     * Drops entries whose type is "YY0003", keeps the first three that remain and appends a
     * synthetic "all" entry. Five tools with one YY0003 give 4 left, then 3 kept plus "all", for 4
     * rows. An empty list gives only the "all" row.
     */
    private fun filterToolList(list: List<WorkToolBean>): List<WorkToolBean> {
        val filter = if (CollectionUtils.isEmpty(list)) {
            emptyList<WorkToolBean>()
        } else {
            list.filter { it.type != "YY0003" }
        }
        val ansList = ArrayList<WorkToolBean>()
        //最多显示3个
        val fSlice = if (filter.size > 3) {
            filter.slice(0..2)
        } else {
            filter
        }
        ansList.addAll(fSlice)
        ansList.add(WorkToolBean("", "全部工具", 0, "", 0, "all", "", 0))
        return ansList
    }

    /**
     * Sets button visibility, the card name, both time lines and the adapter's isClock flag from
     * the clock state. Times are cut at the first space, so a value like "A B" shows only "A".
     * layoutCheckInfo is only ever made visible here and never hidden.
     */
    @SuppressLint("SetTextI18n")
    private fun bindClockInfo(bean: ClockInfoBean) {
        // 状态为 0 或 3 时不展示打卡按钮
        if (bean.clockInState.state == 0
            || bean.clockInState.state == 3
        ) {
            binding.layoutCheckIn.visibility = View.GONE
        } else {
            binding.layoutCheckIn.visibility = View.VISIBLE
        }
        when (bean.clockInState.state) {
            1 -> binding.tvClockName.text = "入场卡"
            2 -> binding.tvClockName.text = "离场卡"
            4 -> binding.tvClockName.text = "巡场卡"
        }

        if (!TextUtils.isEmpty(bean.clockInState.clockInTime)) {
            val clockName: String
            // Any state other than 4 that has a clock-in time is labelled as an entry card, state
            // 2 included.
            if (bean.clockInState.state == 4) {
                clockName = "已打巡场卡 "
            } else {
                clockName = "已打入场卡 "
            }

            taskAdapter?.isClock = true
            binding.layoutCheckInfo.visibility = View.VISIBLE
            binding.imgEntry.visibility = View.VISIBLE
            binding.tvClockInEntry.text =
                clockName+bean.clockInState.clockInTime!!.substringBefore(" ")
        } else {
            taskAdapter?.isClock = false
            binding.imgEntry.visibility = View.GONE
            val clockName: String
            if (bean.clockInState.state == 4) {
                clockName = "今日还未打巡场卡 "
            } else {
                clockName = "今日还未打入场卡 "
            }
            binding.tvClockInEntry.text = clockName
        }
        if (!TextUtils.isEmpty(bean.clockInState.clockOutTime)) {
            binding.layoutCheckInfo.visibility = View.VISIBLE
            binding.imgLeave.visibility = View.VISIBLE
            binding.clockTimeLine.visible()
            binding.tvClockInLeave.text =
                "已打离场卡 " + bean.clockInState.clockOutTime!!.substringBefore(" ")
        } else {
            // When there is no clock-out time, a patrol card clears the leave line and hides the
            // time line, while other states show the "not yet clocked out" text.
            binding.imgLeave.visibility = View.GONE
            //巡场卡时清空展示
            if (bean.clockInState.state == 4) {
                binding.tvClockInLeave.text = ""
                binding.clockTimeLine.gone()
            } else {
                binding.tvClockInLeave.text = "今日还未打离场卡"
                binding.clockTimeLine.visible()
            }
        }
    }

    /**
     * Re-applies the hide for states 0 and 3 and the card name, then sets the background and text
     * colours for in range or out of range. It never sets the button to VISIBLE, so visibility
     * otherwise stays as bindClockInfo left it.
     */
    @SuppressLint("ResourceAsColor")
    private fun setClockRange(inRange: Boolean) {
        val bean = clockInfo ?: return
        if (bean.clockInState.state == 0
            || bean.clockInState.state == 3
        ) {
            binding.layoutCheckIn.visibility = View.GONE
        }
        when (bean.clockInState.state) {
            1 -> binding.tvClockName.text = "入场卡"
            2 -> binding.tvClockName.text = "离场卡"
            4 -> binding.tvClockName.text = "巡场卡"
        }

        if (inRange) {
            binding.tvClockRange.text = "已在打卡范围"
            binding.layoutCheckIn.setBackgroundResource(R.mipmap.bg_clock_normal)
            binding.tvClockName.setTextColor(ContextCompat.getColor(activity, R.color.white))
            binding.tvClockRange.setTextColor(ContextCompat.getColor(activity, R.color.white))
            // 入场卡，或未打卡的巡场卡，提示去打卡
            if (clockInfo!!.clockInState.state == 1
                || (clockInfo!!.clockInState.state == 4
                        && TextUtils.isEmpty(clockInfo!!.clockInState.clockInTime))
            ) {
                if (!clockTipShown) {
                    // The flag is set before the dialog is built, so the prompt logic runs only
                    // once, whatever the user then does with the dialog.
                    clockTipShown = true
                    TwoButtonDialog(
                        activity,
                        object : TwoButtonDialog.TwoButtonListener {
                            override fun onRightClick() {
                                ArtisanClockInNoticeActivity.launch(
                                    activity, workBillId,clockInfo!!.clockInState.state
                                )
                            }

                            override fun onLeftClick() {}
                        }, "你已经到达房屋施工区域范围\n内，是否进行打卡？", "暂不打卡", "去打卡"
                    )
                }
            }
        } else {
            binding.tvClockRange.text = "不在打卡范围"
            binding.layoutCheckIn.setBackgroundResource(R.mipmap.bg_clock_disable)
            binding.tvClockName.setTextColor(
                ContextCompat.getColor(
                    activity,
                    R.color.c_black_767676
                )
            )
            binding.tvClockRange.setTextColor(
                ContextCompat.getColor(
                    activity,
                    R.color.c_black_767676
                )
            )
        }
    }

    /**
     * The old listener is always stopped before a new one is made, so only one listener reports at
     * a time.
     */
    private fun startLocation(isRestart: Boolean) {
        if (isRestart && locationListener == null) {
            return
        }
        //定位监听
        locationListener?.stop()
        locationListener = object : Location(this, 5000) {
            @SuppressLint("SetTextI18n")
            override fun onLocationChanged(loc: MapLocationBean) {
                // Updates that arrive before both beans have loaded are dropped.
                if (workBillInfo == null || clockInfo == null) {
                    return
                }
                // The result is compared with allowClockInDistance and formatted as metres, so
                // both sides are treated as metres.
                val distance = GeoUtils.haversineDistance(
                    loc.latitude, loc.longitude,
                    workBillInfo!!.houseLat!!,
                    workBillInfo!!.houseLng!!
                )
                if (distance <= clockInfo!!.allowClockInDistance) {
                    // The range styling and the distance text are both applied via runOnUiThread.
                    this@WorkOrderDetailsActivity.runOnUiThread { setClockRange(true) }
                } else {
                    this@WorkOrderDetailsActivity.runOnUiThread { setClockRange(false) }
                }
                this@WorkOrderDetailsActivity.runOnUiThread {
                    // 1534.2 becomes "1.5km". 999.9 becomes "999m", because toInt truncates.
                    val meterStr = if (distance >= 1000.0) {
                        String.format("%.1f", (distance / 1000.0).toFloat()) + "km"
                    } else {
                        distance.toInt().toString() + "m"
                    }
                    binding.tvDistance.text = meterStr
                }
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private fun setBaseInfo(bean: WorkBillInfoBean?) {
        if (bean != null) {
            moveToLocation(
                NullSafeUtil.toDouble(bean.houseLat),
                NullSafeUtil.toDouble(bean.houseLng)
            )
            // The relative size of 0.9 applies only to the first character, the currency sign.
            binding.tvMoney.text = SpanUtils.setRelativeSize(
                "￥" + MoneyUtils.formatMoney(bean.houseTotalFee), 0, 1, 0.9f
            )

            //业态工种 和 类型
            binding.butSptName.text = bean.sptName
            // Color.parseColor throws on a string it cannot parse, so sptColor and sptBgColor must
            // hold valid colour strings.
            binding.butSptName.setTextColor(Color.parseColor(bean.sptColor))
            binding.butSptName.setBackgroundColor(Color.parseColor(bean.sptBgColor))

            binding.tvAddress.text = bean.houseAddress
            binding.tvOwnerName.text = bean.ownerName

            // 施工项数量为空时默认为 1
            if (bean.workBillItemNum == null) {
                bean.workBillItemNum = 1
            }

            //工序项
            binding.tvTotalItemLook.text = SpanUtils.setColor(
                "房屋共有${bean.workBillItemNum}个施工项",
                Color.parseColor("#ffff7031"), 4,
                4 + bean.workBillItemNum.toString().length
            )

            //是否有放弃服务权限
            if (bean.hasGiveUpService != null && bean.hasGiveUpService == 1) {
                binding.imgMore.visibility = View.VISIBLE
            } else {
                binding.imgMore.visibility = View.GONE
            }

            //是否有修改预约时间权限
            if (bean.hasEditAppoint != null && bean.hasEditAppoint == 1) {
                binding.tvAppointEdit.visibility = View.VISIBLE
                binding.imgEdit.visibility = View.VISIBLE
                binding.layoutImgEdit.visibility = View.VISIBLE
                binding.lineA.visibility = View.VISIBLE
            } else {
                binding.layoutImgEdit.visibility = View.GONE
                binding.tvAppointEdit.visibility = View.GONE
                binding.imgEdit.visibility = View.GONE
                binding.lineA.visibility = View.GONE
            }

            // 预约时间判断，是否已有预约时间
            if (!TextUtils.isEmpty(bean.actualAppointmentTime)) {
                binding.layoutAppoint.visibility = View.VISIBLE
                binding.tvAppointTime.text = DateUtils3.formatDateTime(bean.actualAppointmentTime)
            } else if (!TextUtils.isEmpty(bean.appointmentStartTime)
                && !TextUtils.isEmpty(bean.appointmentEndTime)
            ) {
                binding.tvAppointTime.text = DateUtils3.formatDateTime(bean.appointmentStartTime) + "-" +
                        DateUtils3.formatTime(bean.appointmentEndTime)
                binding.layoutAppoint.visibility = View.VISIBLE
            } else {
                binding.layoutAppoint.visibility = View.GONE
            }
        }
    }

    /**
     * The base class status bar and title are turned off; this page provides its own statusBar
     * view and layoutTitle instead.
     */
    override fun isNeedStatus(): Boolean {
        return false
    }

    override fun isNeedTitle(): Boolean {
        return false
    }

    /**
     * Returning true is what lets onMessage receive its events.
     */
    override fun isBindEventBusHere(): Boolean {
        return true
    }

    override fun isShowStatusBarPlaceColor(): Boolean {
        return false
    }


    /**
     * currentWorkBill is static, so it keeps the last bill set by any instance. The start helpers
     * differ only in formType, which only affects the voice prompts.
     */
    companion object {
        var currentWorkBill: WorkBillInfoBean? = null

        fun startWithFormTypeOne(act: Activity, workBillId: String?) {
            startWithFormType(act, workBillId, 1)
        }
        fun startWithFormTypeTwo(act: Activity, workBillId: String?) {
            startWithFormType(act, workBillId, 2)
        }
        fun startWithFormType(act: Activity, workBillId: String?, formType: Int) {
            val intent = Intent(act, WorkOrderDetailsActivity::class.java)
            intent.putExtra("workBillId", workBillId)
            intent.putExtra("formType", formType)
            act.startActivity(intent)
        }
    }

}
