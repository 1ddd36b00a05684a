/*
 * Shows the clock-in notice screen for one work bill, lets the craftsman open the photo submission
 * screen, and ties the clock button's look to location. launch passes workBillId and clockInType,
 * and initView sets provisional titles from clockInType, asks ClockInNoticeViewModel to load, and
 * collects its state in observerData. Each state carrying clockInfo goes to setData, which fills
 * the picture list, alert lines and titles and starts a one-second clock from the server time
 * through handler. startLocation then compares each location fix with the house coordinates and
 * calls setRangeTip. onDestroy clears pending clock messages and stops location updates.
 */
package com.app.djartisan.ui.craftsman.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import android.text.format.DateFormat
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.app.djartisan.R
import com.app.djartisan.databinding.ActivityArtisanClockinNoticeBinding
import com.app.djartisan.adapter.ClockNoticeAdapter
import com.app.djartisan.craftsman.mvi.ClockInNoticeIntent
import com.app.djartisan.craftsman.mvi.ClockInNoticeViewModel
import com.soltatro.framework.location.utils.Location
import com.soltatro.framework.message.bean.MapLocationBean
import com.soltatro.framework.mvvi.activity.BaseViewBindTitleActivity
import com.soltatro.framework.network.bean.craftsman.ClockInfoBean
import com.soltatro.framework.utils.ClickThrottle
import com.soltatro.framework.utils.CollectionUtils
import com.soltatro.framework.utils.DateUtils3
import com.soltatro.framework.utils.GeoUtils
import com.soltatro.framework.utils.RecyclerViewUtil
import com.ruking.frame.library.base.RKTransitionMode
import com.ruking.frame.library.view.ToastUtil
import kotlinx.coroutines.flow.collect

/**
 * 打卡须知
 */
class ArtisanClockInNoticeActivity : BaseViewBindTitleActivity<ActivityArtisanClockinNoticeBinding>() {

    /**
     * A new helper is created by startLocation; the old one is stopped before it is replaced, and
     * the current one is stopped in onDestroy.
     */
    private var locationHelper: Location? = null
    /**
     * Latest info from the view model, read by the clock button and by every location fix; both do
     * nothing while it is null.
     */
    private var clockInfo: ClockInfoBean? = null

    @SuppressLint("HandlerLeak")
    private val handler: Handler = object : Handler() {
        // Each what=1 message shows the current time, advances it by one second and queues the
        // next message one second later, so the clock keeps ticking until onDestroy clears the
        // queue. Example: 08:00:00 is shown, the value becomes 08:00:01, and that appears on the
        // next tick.
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            if (msg.what == 1) {
                viewBind.tvTime.text = DateFormat.format("HH:mm:ss", currentServiceTime)
                currentServiceTime += 1000
                runOnUiThreadMessage()
            }
        }
    }

    /**
     * Milliseconds since the epoch, seeded by setData from serverTime and then advanced by
     * handler.
     */
    private var currentServiceTime: Long = 0

    private val entranceClockText = "勤劳的工匠，施工前需拍摄并上传以下类型的施工现场照片，并请仔细阅读打卡规范"
    private val departureClockText = "勤劳的工匠，施工结束后需拍摄并上传以下类型的施工现场照片，并请仔细阅读打卡规范"

    override fun getOverridePendingTransitionMode(): RKTransitionMode = RKTransitionMode.BOTTOM

    private var viewModel: ClockInNoticeViewModel? = null
    /**
     * These codes match the clockInState.state values handled by the clock button: 1 entrance, 2
     * departure, 4 patrol.
     */
    private val typeEntrance = 1
    private val typeDeparture = 2
    private val typePatrol = 4
    private var clockInType = typeEntrance
    private var workBillId: String = ""
    private lateinit var noticeAdapter: ClockNoticeAdapter

    companion object {

        /**
         * clockInType defaults to 1, the entrance type; workBillId must be present because
         * initView reads it with a non-null assertion.
         */
        fun launch(act: Activity, workBillId: String, clockInType: Int = 1) {
            val intent = Intent(act, ArtisanClockInNoticeActivity::class.java)
            intent.putExtra("workBillId", workBillId)
            intent.putExtra("clockInType", clockInType)
            act.startActivity(intent)
        }
    }

    override fun initView() {
        super.initView()

        // A missing type extra falls back to entrance, while a missing workBillId throws on the
        // next line.
        clockInType = intent.getIntExtra("clockInType", typeEntrance)
        workBillId = intent.getStringExtra("workBillId")!!

        viewModel = ViewModelProvider(this)[ClockInNoticeViewModel::class.java]
        noticeAdapter = ClockNoticeAdapter(activity)
        RecyclerViewUtil.setupVerticalList(viewBind.noticeList, noticeAdapter)

        // Provisional texts from the launch type, shown until setData replaces them from the
        // server state; patrol reuses the entrance description, and other type values leave the
        // layout defaults.
        if (clockInType == typeEntrance) {
            viewBind.tvNoticeTitle.text = "入场打卡须知"
            viewBind.tvNoticeDesc.text = entranceClockText
            viewBind.tvClockName.text = "入场打卡"
        }
        if (clockInType == typePatrol) {
            viewBind.tvNoticeTitle.text = "巡场打卡须知"
            viewBind.tvNoticeDesc.text = entranceClockText
            viewBind.tvClockName.text = "巡场打卡"
        }
        if (clockInType == typeDeparture) {
            viewBind.tvNoticeTitle.text = "离场打卡须知"
            viewBind.tvNoticeDesc.text = departureClockText
            viewBind.tvClockName.text = "离场打卡"
        }

        titleBind.back.visibility = View.VISIBLE
        titleBind.back.setImageResource(R.mipmap.icon_nav_close)
        titleBind.back.setOnClickListener {
            // ClickThrottle drops rapid repeat taps here and on the clock button.
            if (!ClickThrottle.tryAcquire()) return@setOnClickListener
            onBackPressed()
        }

        observerData()
        // The load result is not returned here; it arrives through uiStateFlow, which observerData
        // collects.
        viewModel!!.sendUIIntent(ClockInNoticeIntent.LoadData(loading = true, workBillId))
        viewBind.layoutClock.setOnClickListener {
            if (!ClickThrottle.tryAcquire()) return@setOnClickListener
            // Taps before data has loaded are ignored.
            val info = clockInfo ?: return@setOnClickListener
            // States 0 and 3 only show a toast; 1, 2 and 4 open the submit screen with that same
            // code and the picture configs, and any other state does nothing.
            if ((info.clockInState.state == 0) || (info.clockInState.state == 3)
            ) {
                ToastUtil.show(activity, "当前不可打卡")
                return@setOnClickListener
            }
            // 1=入场打卡，2=离场打卡，4=巡场打卡
            when (info.clockInState.state) {
                1 -> ArtisanClockInSubmitActivity.start(
                    activity,
                    workBillId,
                    1,
                    info.clockInState.punchPicConfs
                )

                2 -> ArtisanClockInSubmitActivity.start(
                    activity,
                    workBillId,
                    2,
                    info.clockInState.punchPicConfs
                )
                4 -> ArtisanClockInSubmitActivity.start(
                    activity,
                    workBillId,
                    4,
                    info.clockInState.punchPicConfs
                )
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // A null token removes every pending tick, which ends the clock loop so the handler no
        // longer updates the views.
        handler.removeCallbacksAndMessages(null)
        locationHelper?.stop()
    }

    private fun setData(bean: ClockInfoBean) {
        noticeAdapter.setData(bean.clockInState.punchPicConfs)

        // === 初始化本地时间 ===
        currentServiceTime = if (TextUtils.isEmpty(bean.serverTime)) System.currentTimeMillis() else DateUtils3.getTimeMillis(bean.serverTime)
        viewBind.tvTime.text = DateFormat.format("HH:mm:ss", currentServiceTime)
        runOnUiThreadMessage()

        // The server state sets the final titles over those set from the launch type; state 0 or 3
        // leaves the earlier texts.
        if (bean.clockInState.state == 1) {
            viewBind.tvNoticeTitle.text = "入场打卡须知"
            viewBind.tvNoticeDesc.text = entranceClockText
            viewBind.tvClockName.text = "入场打卡"
        }
        if (bean.clockInState.state == 4) {
            viewBind.tvNoticeTitle.text = "巡场打卡须知"
            viewBind.tvNoticeDesc.text = entranceClockText
            viewBind.tvClockName.text = "巡场打卡"
        }
        if (bean.clockInState.state == 2) {
            viewBind.tvNoticeTitle.text = "离场打卡须知"
            viewBind.tvNoticeDesc.text = departureClockText
            viewBind.tvClockName.text = "离场打卡"
        }
        // Only the first three alert messages are shown, one per text view; with fewer, the
        // remaining views keep their earlier text.
        if (CollectionUtils.isNotEmpty(bean.clockInState.clockInAlertMsg)) {
            viewBind.tvIntroduceOne.text = bean.clockInState.clockInAlertMsg[0].workItemDesc
            if (bean.clockInState.clockInAlertMsg.size > 1) {
                viewBind.tvIntroduceTwo.text = bean.clockInState.clockInAlertMsg[1].workItemDesc
            }
            if (bean.clockInState.clockInAlertMsg.size > 2) {
                viewBind.tvIntroduceThree.text = bean.clockInState.clockInAlertMsg[2].workItemDesc
            }
        }
    }

    // === 定位提示更新 ===
    @SuppressLint("SetTextI18n")
    private fun setRangeTip(flag: Boolean, villageName: String?, distance: Int?) {

        // Inside the range, the clock button is made clickable with the normal background and
        // white texts; outside, it is made unclickable and greyed.
        if (flag) {
            viewBind.imgRangeOk.visibility = View.VISIBLE
            viewBind.layoutClock.rkViewAnimationBase.setOnClickable(true)
            viewBind.tvRangeTip.text = "已进入打卡范围：$villageName"
            viewBind.layoutClock.setBackgroundResource(R.mipmap.bg_clock_normal)
            viewBind.tvClockName.setTextColor(ContextCompat.getColor(activity, R.color.white))
            viewBind.tvTime.setTextColor(ContextCompat.getColor(activity, R.color.white))
        } else {
            var distanceStr = ""
            // Formats the distance passed in: above 1000 it becomes whole kilometres by integer
            // division, so 1500 shows as 1公里, while 1000 stays 1000米; null leaves the number out.
            if (distance != null) {
                distanceStr = if (distance > 1000) {
                    "${distance / 1000}公里"
                } else {
                    "${distance}米"
                }
            }
            viewBind.imgRangeOk.visibility = View.GONE
            viewBind.tvRangeTip.text = "不在打卡范围内，须在业主小区$distanceStr" + "范围内"

            viewBind.layoutClock.rkViewAnimationBase.setOnClickable(false)
            viewBind.layoutClock.setBackgroundResource(R.mipmap.bg_clock_disable)
            viewBind.tvClockName.setTextColor(ContextCompat.getColor(activity, R.color.c_black_989898))
            viewBind.tvTime.setTextColor(ContextCompat.getColor(activity, R.color.c_gray_b0b0b0))
        }
    }

    // === 监听页面状态 ===
    private fun observerData() {
        // Collection runs only while the activity is resumed. Every emission that carries
        // clockInfo runs setData again and starts a new Location in place of the last one.
        lifecycleScope.launchWhenResumed {
            // Loading, error and data are checked independently, so one state can show a failure
            // and still set data.
            viewModel!!.uiStateFlow.collect { state ->
                if (!state.loading) {
                    loadingHelper.showContent()
                } else {
                    loadingHelper.showLoading()
                }
                if (state.error != null) {
                    loadingHelper.showFailureWithHint(state.error!!.code, state.error!!.errorMsg)
                }
                if (state.clockInfo != null) {
                    clockInfo = state.clockInfo
                    setData(clockInfo!!)
                    // Location starts only once data exists, because each fix is compared with
                    // clockInfo's house position.
                    startLocation()
                }
            }
        }
    }

    /**
     * Posts the first delayed what=1 message; handler then re-posts itself each second.
     */
    private fun runOnUiThreadMessage() {
        runOnUiThread(object : Runnable {
            override fun run() {
                handler.sendEmptyMessageDelayed(1, 1000)
            }
        })
    }

    // 定位相关
    private fun startLocation() {
        // Stops any previous helper before a new one is assigned.
        locationHelper?.stop()
        locationHelper = object : Location(this,
            5000) {
            override fun onLocation(loc: MapLocationBean) {
                val clockBean = clockInfo ?: return
                // Great-circle distance between the fix and the house, compared inclusively with
                // allowClockInDistance, so a distance equal to the limit counts as inside.
                val distance = GeoUtils.haversineDistance(
                    loc.latitude,
                    loc.longitude,
                    clockBean.houseLocation.lat,
                    clockBean.houseLocation.lng
                )
                if (distance <= clockBean.allowClockInDistance) {
                    setRangeTip(
                        true,
                        clockBean.villageName,
                        clockBean.allowClockInDistance,
                    )
                } else {
                    // The village name is blank here, and the tip shows the allowed distance, not
                    // the measured one.
                    setRangeTip(
                        false,
                        "",
                        clockBean.allowClockInDistance,
                    )
                }
            }

            // Only defers to the base class, so the range tip keeps its last value.
            override fun onLocationUnavailable() {
                super.onLocationUnavailable()
            }
        }
    }
}
