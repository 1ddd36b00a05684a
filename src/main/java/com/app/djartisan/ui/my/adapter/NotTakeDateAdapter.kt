/*
 * Binds a grid of day cells for choosing not-take-order days; entries with an empty date are blank
 * placeholders or remark labels. A dated cell shows a point when some bean in dateApiList lists
 * that day in nonDate and has a time range with both ends set. Only one cell can be selected:
 * tapping an unselected dated cell reports it through selectDate, selects only that position and
 * redraws every cell. setAppointDaySelect selects by day index, offset by the number of empty-date
 * entries.
 */
package com.app.djartisan.ui.my.adapter

import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import com.app.djartisan.databinding.ItemNotTakeDateBinding
import app.constant.YesNo
import app.view.ext.setBgColorHex
import app.view.ext.gone
import app.view.ext.invisible
import com.soltatro.framework.ext.setRKBgColorHex
import app.view.ext.setTextColorHex
import app.view.ext.visible
import com.soltatro.framework.network.bean.common.DateBean
import com.soltatro.framework.network.bean.dispatch.NotTakeOrderDayBean
import com.soltatro.framework.network.bean.dispatch.OrderTimeRange
import com.soltatro.framework.utils.CollectionUtils
import com.soltatro.framework.utils.DateUtils3
import com.soltatro.library.widget.view.adapter.BaseVBAdapter

/**
 * 不接单日期Adapter
 */
class NotTakeDateAdapter(
    context: Context?,
    val selectDate: (date: DateBean) -> Unit
) :
    BaseVBAdapter<DateBean, ItemNotTakeDateBinding>(context) {

    /**
     * Cells are marked only when this list is non-empty, and a new value shows only after the
     * adapter redraws.
     */
    var dateApiList: List<NotTakeOrderDayBean>? = null

    override fun updateData(binding: ItemNotTakeDateBinding, bean: DateBean, position: Int) {
        bindData(binding, bean)
        clickListener(binding, bean, position)
    }

    private fun clickListener(
        binding: ItemNotTakeDateBinding, bean: DateBean, position:
        Int
    ) {
        binding.itemLayout.setOnClickListener {
            if (TextUtils.isEmpty(bean.date)) {
                return@setOnClickListener
            }
            // Tapping the cell that is already selected does nothing, so selectDate fires only
            // when the selection changes.
            if (bean.isSelect != YesNo.TRUE.code) {
                selectDate(bean)
                // Every other entry is cleared, so at most one stays selected.
                dataList?.forEachIndexed { index, datesBean ->
                    datesBean.isSelect = if (index == position){
                        YesNo.TRUE.code
                   }else{
                        YesNo.FALSE.code
                    }
                }
                notifyDataSetChanged()
            }
        }
    }

    /**
     * 是否设置了有效的时间段
     */
    private fun checkTimeIsSet(timeList: List<OrderTimeRange>?): Boolean {

        timeList?.run {
            // A null or empty list counts as no time set.
            if (isEmpty()) return false
            forEach {
                // One range with both ends filled is enough; ranges missing either end are
                // skipped.
                if (TextUtils.isEmpty(it.startTime).not() && TextUtils.isEmpty(it.endTime).not()) {
                    return true
                }
            }
        }
        return false
    }

    private fun getEmptyDataSize(): Int {
        // Counts every entry without a date, wherever it sits in the list.
        if (CollectionUtils.isEmpty(dataList)) return 0
        return dataList.filter {
            TextUtils.isEmpty(it.date)
        }.size
    }

    private fun bindData(binding: ItemNotTakeDateBinding, bean: DateBean) {
        if (TextUtils.isEmpty(bean.date).not()) {
            binding.itemLayout.visible()
            binding.itemText.text = DateUtils3.toDayText(bean.date)
            if (checkDateEquals(bean)) {
                binding.itemPoint.visible()
            } else {
                binding.itemPoint.gone()
            }
            // A selected cell shows white text and a white point over the background set by
            // setRKBgColorHex.
            if (YesNo.TRUE.code == bean.isSelect) {
                setRKBgColorHex(binding.itemLayout, "")
                binding.itemPoint.setBackgroundColor(Color.WHITE)
                binding.itemText.setTextColor(Color.WHITE)
            } else {
                binding.itemLayout.setBackgroundColor(Color.TRANSPARENT)
                binding.itemPoint.setBgColorHex("")
                binding.itemText.setTextColorHex("")
            }
        } else {
            // An empty-date entry never shows a point or highlight; with a remark it acts as a
            // text label, otherwise it is made invisible and keeps its slot in the grid.
            binding.itemPoint.gone()
            binding.itemLayout.setBackgroundColor(Color.TRANSPARENT)
            if (TextUtils.isEmpty(bean.remark).not()) {
                binding.itemLayout.visible()
                binding.itemText.text = bean.remark
                binding.itemText.setTextColorHex("")
            } else {
                binding.itemLayout.invisible()
            }
        }

    }

    private fun checkDateEquals(bean: DateBean): Boolean {
        if (CollectionUtils.isEmpty(dateApiList)) return false
        dateApiList!!.forEach {
            // A day is marked only if one single bean both lists its ymdDate in nonDate and has a
            // usable time range.
            if (it.nonDate.contains(bean.ymdDate) && checkTimeIsSet(it.timeList)) {
                return true
            }
        }
        return false
    }

    /**
     * 选中第 appointIndex 个日期（不计前面的空白占位）
     */
    fun setAppointDaySelect(appointIndex: Int) {
        // Example: with 2 empty entries, appointIndex 0 selects position 2, which is the first
        // dated cell when the blanks come first.
        val index = appointIndex + getEmptyDataSize()
        dataList?.forEachIndexed { i, bean ->
            bean.isSelect = if (i == index) YesNo.TRUE.code else YesNo.FALSE.code
        }
        notifyDataSetChanged()
    }
}
