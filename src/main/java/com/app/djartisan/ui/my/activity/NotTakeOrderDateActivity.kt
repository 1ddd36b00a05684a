/*
 * Lets the user pick a day from the dates returned by DateUtils2.getLast30Days and edit time
 * ranges for it, with the same days shown both as a 7-column calendar grid in a toggleable overlay
 * and as a horizontal scrolling strip. initView reads orderType, wires the three adapters,
 * observes the view model and asks it to load; success and error both end in initData, which fills
 * both date views and shows the first day's times. Picking a day in either view marks the same day
 * in the other, scrolls the strip and refreshes the time list through setUIByData. notTakeDateList
 * is the shared per-day store that lookups read and that padding and empty-day creation change in
 * place.
 */
package com.app.djartisan.ui.my.activity

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.OrientationHelper
import com.app.djartisan.R
import com.app.djartisan.databinding.ActivityNotTakeOrderDateBinding
import com.app.djartisan.ui.my.adapter.NotTakeDateAdapter
import com.app.djartisan.ui.my.adapter.NotTakeDateScrollAdapter
import com.app.djartisan.ui.my.adapter.NotTakeTimeAdapter
import com.app.djartisan.viewmodel.NotTakeOrderDateViewModel
import app.constant.YesNo
import app.view.ext.gone
import app.view.ext.visible
import com.soltatro.framework.mvi.FlowBus
import com.soltatro.framework.mvvi.activity.BaseViewBindTitleActivity
import com.soltatro.framework.network.bean.common.DateBean
import com.soltatro.framework.network.bean.dispatch.NotTakeOrderDayBean
import com.soltatro.framework.network.bean.dispatch.OrderTimeRange
import com.soltatro.framework.utils.CollectionUtils
import com.soltatro.framework.utils.DateUtils2
import com.soltatro.framework.utils.RecyclerViewUtil
import com.soltatro.library.widget.manager.ScrollSpeedLinearLayoutManger
import com.ruking.frame.library.utils.RKWindowUtil
import com.zhy.autolayout.utils.AutoUtils

/**
 * 不可接单日期页面
 */
class NotTakeOrderDateActivity : BaseViewBindTitleActivity<ActivityNotTakeOrderDateBinding>(), View.OnClickListener {

    /**
     * Header labels in Sunday-first order for the 7-column grid; getDataList turns each into a
     * header cell.
     */
    private val weekList = listOf("日", "一", "二", "三", "四", "五", "六")

    /**
     * Holds -1 when the intent carries no int extra under "orderType".
     */
    private var orderType: Int? = null
    /**
     * Null until the view model delivers data and again after an error; setUIByData pads its
     * entries in place and createEmptyDataAndSet appends to it.
     */
    private var notTakeDateList: MutableList<NotTakeOrderDayBean>? = null
    private lateinit var adapter: NotTakeDateAdapter
    private lateinit var scrollAdapter: NotTakeDateScrollAdapter
    private lateinit var timeAdapter: NotTakeTimeAdapter
    private lateinit var viewModel: NotTakeOrderDateViewModel


    private fun initAdapter() {
        viewBind.calendarList.layoutManager = GridLayoutManager(activity, 7)
        adapter = NotTakeDateAdapter(activity) {
            viewBind.calendarLayout.gone()
            // Scrolls rightward when the tapped day lies after the strip's current selection,
            // leftward otherwise.
            scrollToPosition(it.index, it.index > scrollAdapter.getCurrentSelectPosition())
            scrollAdapter.setAppointDaySelect(it.index)
            setUIByData(it)
        }
        viewBind.calendarList.adapter = adapter

        val manger = ScrollSpeedLinearLayoutManger(activity)
        manger.setFastScrollSpeed()
        manger.orientation = OrientationHelper.HORIZONTAL
        viewBind.dateList.layoutManager = manger
        // The strip reports the tapped bean, its adapter position and the direction to scroll.
        scrollAdapter = NotTakeDateScrollAdapter(activity) { dateBean, pos, isRight ->
            adapter.setAppointDaySelect(dateBean.index)
            scrollToPosition(pos, isRight)
            setUIByData(dateBean)
        }
        viewBind.dateList.adapter = scrollAdapter

        timeAdapter = NotTakeTimeAdapter(activity)
        timeAdapter.setOrderType(orderType)
        RecyclerViewUtil.setupVerticalList(viewBind.timeList, timeAdapter, true)
    }

    private fun initBaseParam() {
        orderType = intent.getIntExtra("orderType", -1)

        viewModel = ViewModelProvider(this).get(NotTakeOrderDateViewModel::class.java)
        viewModel.orderType = orderType
        setTitle("不可接单日期")
        setBackIcon(R.mipmap.icon_back_black)
    }

    private fun observeData() {
        viewModel.notTakeOrderDateLive.observe(this) {
            loadingHelper?.showContent()
            // Copied into a mutable list because later lookups append to it.
            notTakeDateList = it.toMutableList()
            initData(it)
        }

        viewModel.uiErrorLD.observe(this) {
            loadingHelper?.showContent()
            // With no stored data, every day then falls back to three blank rows.
            notTakeDateList = null
            initData(null)
        }
    }

    override fun initView() {
        initBaseParam()
        initAdapter()
        setClickListeners(
            this,
            titleBind.back,
            viewBind.openCalendar,
            viewBind.closeCalendar,
            viewBind.calendarLayout
        )

        observeData()
        viewModel.loadData()
    }

    override fun onClick(v: View?) {
        when (v) {
            titleBind.back -> {
                // The "not_take_order_day" event is posted only when timeAdapter reports a
                // selected time, before leaving the screen.
                if (timeAdapter.isTimeSelected()) {
                    FlowBus.with<Any>("not_take_order_day").post(lifecycleScope, Any())
                }
                onBackPressed()
            }
            viewBind.openCalendar -> viewBind.calendarLayout.visible()
            viewBind.closeCalendar, viewBind.calendarLayout -> viewBind.calendarLayout.gone()
        }
    }

    /**
     * Finds the stored entry for the day and pads its time list to at least three rows, e.g. one
     * range gets two blank rows appended; since the padding changes the stored list, a later visit
     * finds three rows and adds none, and days with more than three keep all of them.
     */
    private fun setUIByData(data: DateBean) {
        timeAdapter.setDate(data.ymdDate)
        timeAdapter.setToday(data.isToday == 1)
        notTakeDateList?.apply {
            val orderDay = this.checkDateEquals(data)
            if (orderDay != null) {
                val tempList = orderDay.timeList
                if (tempList != null) {
                    val listSize = tempList.size
                    if (listSize < 3) {
                        for (i in 1..(3 - listSize)) {
                            val time = OrderTimeRange("", "")
                            tempList.add(time)
                        }
                    }
                    timeAdapter.setData(tempList)
                } else {
                    createEmptyDataAndSet(data)
                }
            } else {
                createEmptyDataAndSet(data)
            }
        } ?: createEmptyDataAndSet(data)
    }

    /**
     * Rightward, it targets the item near the strip's right edge: with a 1080 screen width and
     * scaled sizes of 96 and 128, itemCount is 984 / 128 = 7 by integer division, so position 10
     * targets 15, capped at the last index.
     */
    private fun scrollToPosition(position: Int, toRight: Boolean) {
        if (toRight) {
            //尾部
            val screenWidth = RKWindowUtil.getScreenWidth(activity)
            val marginWidth = AutoUtils.getPercentWidthSize(96)
            val itemWidth = AutoUtils.getPercentWidthSize(128)
            val itemCount = (screenWidth - marginWidth) / itemWidth
            val nextRecyclerViewIndex = position + itemCount - 2

            val comparePosition = scrollAdapter.data.size - 1
            viewBind.dateList.smoothScrollToPosition(nextRecyclerViewIndex.coerceAtMost(comparePosition))
        } else {
            // Leftward, it keeps one earlier day in view, floored at index 0.
            viewBind.dateList.smoothScrollToPosition((position - 1).coerceAtLeast(0))
        }
    }

    private fun initData(dateList: List<NotTakeOrderDayBean>?) {
        adapter.dateApiList = dateList
        adapter.setData(getDataList())

        scrollAdapter.dateApiList = dateList
        val scrollData = getScrollDataList()
        scrollAdapter.setData(scrollData)
        // The first day, preselected by getScrollDataList, drives the initial time list.
        setUIByData(scrollData[0])
    }

    /**
     * Records the new blank day in notTakeDateList, so the next lookup for the same day finds this
     * entry instead of appending another.
     */
    private fun createEmptyDataAndSet(data: DateBean) {
        val timeList = ArrayList<OrderTimeRange>()
        for (i in 0..2) {
            timeList.add(OrderTimeRange("", ""))
        }
        if (notTakeDateList == null) {
            notTakeDateList = ArrayList()
        }
        notTakeDateList!!.add(NotTakeOrderDayBean(data.ymdDate, timeList))
        timeAdapter.setData(timeList)
    }

    /**
     * 检查是否包含不可接单日期
     */
    private fun List<NotTakeOrderDayBean>.checkDateEquals(data: DateBean): NotTakeOrderDayBean? {
        this.forEach {
            val date = it.nonDate
            // The first entry whose nonDate contains the day's ymdDate wins.
            if (date.contains(data.ymdDate)) {
                return it
            }
        }
        return null
    }

    /**
     * 日历数据：星期表头、首日前的空位和日期列表
     */
    private fun getDataList(): List<DateBean> {
        val result = ArrayList<DateBean>()
        weekList.forEach {
            val formatDateBean = DateBean.builder()
                .remark(it)
                .build()
            result.add(formatDateBean)
        }

        // After the seven header cells, blank cells shift the first date under its weekday column:
        // a first day with week 3 gets three blanks, landing at index 10, column 3, counting from
        // the first header at column 0.
        val list = DateUtils2.getLast30Days()
        if (!CollectionUtils.isEmpty(list)) {
            val default = list[0]
            // Marks the first date selected, matching the strip's default.
            default.setIsSelect(YesNo.TRUE.code)
            val pos = list[0].week
            if (pos > 0) {
                for (i in 1..pos) {
                    val bean = DateBean.builder().build()
                    result.add(bean)
                }
            }
            result.addAll(list)
        }

        return result
    }

    private fun getScrollDataList(): MutableList<DateBean> {
        // Marks the first date selected as the strip's default, matching the grid.
        val result = DateUtils2.getLast30Days()
        if (!CollectionUtils.isEmpty(result)) {
            val default = result[0]
            default.setIsSelect(YesNo.TRUE.code)
        }
        return result
    }

    companion object {

        /**
         * Passes orderType as the intent extra that initBaseParam reads back.
         */
        fun start(
            activity: Activity, orderType: Int?
        ) {
            val intent = Intent(activity, NotTakeOrderDateActivity::class.java)
            intent.putExtra("orderType", orderType)
            activity.startActivity(intent)
        }
    }
}
