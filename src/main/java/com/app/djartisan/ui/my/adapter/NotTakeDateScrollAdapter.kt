/*
 * Renders a list of DateBean cells, shows a dot on dates that dateApiList lists with at least one
 * complete time range, and keeps one selected cell. A tap on an unselected cell with a non-empty
 * date rewrites isSelect across dataList. It then reports the tapped bean, its position and
 * whether it lies after the previous selection through selectDate, and redraws every cell.
 * setAppointDaySelect changes the selection from outside without calling selectDate, and
 * getCurrentSelectPosition reads it back. dateApiList is read only while binding, so the dots
 * change only on the next rebind.
 */
package com.app.djartisan.ui.my.adapter

import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import app.constant.YesNo
import app.view.ext.setBgColorHex
import app.view.ext.gone
import app.view.ext.setTextColorHex
import app.view.ext.visible
import com.app.djartisan.databinding.ItemNotTakeDateScrollBinding
import com.soltatro.framework.network.bean.common.DateBean
import com.soltatro.framework.network.bean.dispatch.NotTakeOrderDayBean
import com.soltatro.framework.network.bean.dispatch.OrderTimeRange
import com.soltatro.framework.utils.CollectionUtils
import com.soltatro.framework.utils.DateUtils3
import com.soltatro.library.widget.view.adapter.BaseVBAdapter

class NotTakeDateScrollAdapter(
    context: Context?,
    val selectDate: (DateBean, Int, Boolean) -> Unit,
) : BaseVBAdapter<DateBean, ItemNotTakeDateScrollBinding>(context) {

    /**
     * Day entries matched against each DateBean's ymdDate by checkDateEquals; null or empty means
     * no cell shows the dot.
     */
    var dateApiList: List<NotTakeOrderDayBean>? = null

    override fun updateData(bind: ItemNotTakeDateScrollBinding, item: DateBean, i: Int) {
        //设置右线条效果
        if (i == dataList.size - 1) {
            bind.rightLine.visible()
            bind.rightMargin.visible()
        } else {
            bind.rightLine.gone()
            bind.rightMargin.gone()
        }

        bindData(bind, item)
        clickListener(bind, item, i)
    }

    private fun clickListener(
        binding: ItemNotTakeDateScrollBinding,
        item: DateBean,
        position: Int,
    ) {
        binding.itemLayout.setOnClickListener {
            // Cells with an empty date ignore taps.
            if (TextUtils.isEmpty(item.date)) {
                return@setOnClickListener
            }
            //选中状态
            if (item.isSelect == YesNo.TRUE.code) {
                return@setOnClickListener
            }
            // Stays 0 when nothing was selected, so a first tap on any index above 0 reports a
            // forward move.
            var oldSelectIndex = 0
            // Each bean's old flag is read before it is overwritten in the same pass, so the
            // previous index is found while the new selection is written; e.g. old 2 and a tap on
            // 5 report true, a tap on 1 reports false.
            dataList?.forEachIndexed { index, dateBean ->
                if (dateBean.isSelect == YesNo.TRUE.code) {
                    oldSelectIndex = index
                }
                dateBean.isSelect = if (index == position) YesNo.TRUE.code else YesNo.FALSE.code
            }
            selectDate(item, position, position > oldSelectIndex)
            // A full refresh is used because both the old and the new cell change appearance.
            notifyDataSetChanged()
        }
    }

    /**
     * True only when the list holds at least one range with both startTime and endTime non-empty;
     * null or an empty list gives false.
     */
    private fun checkTimeIsSet(timeList: List<OrderTimeRange>?): Boolean {
        timeList?.let {
            if (timeList.isEmpty()) {
                return false
            }
            timeList.forEach {
                if (!TextUtils.isEmpty(it.startTime) && !TextUtils.isEmpty(it.endTime)) {
                    return true
                }
            }
        }
        return false
    }

    /**
     * Returns the first selected index, or 0 when the list is empty or nothing is selected, so a
     * result of 0 does not tell those cases apart from a real selection of the first cell.
     */
    fun getCurrentSelectPosition(): Int {
        if (CollectionUtils.isEmpty(dataList)) {
            return 0
        }
        dataList.forEachIndexed { index, dateBean ->
            if (dateBean.isSelect == YesNo.TRUE.code) {
                return index
            }
        }
        return 0
    }

    private fun bindData(binding: ItemNotTakeDateScrollBinding, bean: DateBean) {
        binding.itemLayout.visible()
        binding.itemDate.text = DateUtils3.formatDate(bean.date)
        binding.itemWeek.text = getStrWeek(bean.week)
        if (checkDateEquals(bean)) {
            binding.itemPoint.visible()
        } else {
            binding.itemPoint.gone()
        }
        //选中状态
        if (bean.isSelect != YesNo.TRUE.code) {
            binding.itemLayout.setBackgroundColor(Color.TRANSPARENT)
            binding.itemPoint.setBgColorHex("")
            binding.itemDate.setTextColorHex("")
            binding.itemWeek.setTextColorHex("")
        } else {
            binding.itemLayout.setBgColorHex("")
            binding.itemPoint.setBackgroundColor(Color.WHITE)
            binding.itemDate.setTextColor(Color.WHITE)
            binding.itemWeek.setTextColor(Color.WHITE)
        }
    }

    private fun checkDateEquals(bean: DateBean): Boolean {
        if (CollectionUtils.isEmpty(dateApiList)) {
            return false
        }
        dateApiList!!.forEach {
            // The comparison is case-sensitive; a matching day also needs a complete time range,
            // otherwise the loop keeps checking later entries with the same date.
            if (it.nonDate.equals(bean.ymdDate, false)) {
                if (checkTimeIsSet(it.timeList)) {
                    return true;
                }
            }
        }
        return false
    }

    /**
     * Sets the selection by index without invoking selectDate; an index outside the list leaves
     * every cell unselected.
     */
    fun setAppointDaySelect(appointIndex: Int) {
        dataList?.forEachIndexed { index, dateBean ->
            dateBean.isSelect = if (index == appointIndex) YesNo.TRUE.code else YesNo.FALSE.code
        }
        notifyDataSetChanged()
    }

    private fun getStrWeek(week: Int): String {
        return when (week) {
            1 -> {
                ""
            }
            2 -> {
                ""
            }
            3 -> {
                ""
            }
            4 -> {
                ""
            }
            5 -> {
                ""
            }
            6 -> {
                ""
            }
            0 -> {
                ""
            }
            else -> {
                ""
            }
        }
    }


}
