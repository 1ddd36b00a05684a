/*
 * Adapter for a list of inspection report items, drawn with ItemSpaceModuleBinding, that shows
 * either the whole list given to setOriginal or only its first three items. updateData styles each
 * row twice: first by the item's select flag, then by a state code from calculateState.
 * calculateState reads the item's type, its text and its chosen options, and hands type-5 options
 * to calculateStateError. A row click updates the select flags of the shown items, redraws every
 * row and then forwards the item to the listener. setOriginal must run before closeAuto or
 * expandAuto, and setListener must run before any row is clicked.
 */
package com.app.djartisan.choice.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.view.View
import androidx.core.content.ContextCompat

import com.app.djartisan.R
import com.app.djartisan.databinding.ItemSpaceModuleBinding
import com.soltatro.framework.network.bean.alralor.DecInspectionReportItemBean
import com.soltatro.framework.utils.CollectionUtils
import com.soltatro.library.widget.view.adapter.BaseVBAdapter

class ModuleAdapter(context: Context?) :
    BaseVBAdapter<DecInspectionReportItemBean, ItemSpaceModuleBinding>(context) {

    /**
     * Full item list kept aside so that closeAuto and expandAuto can switch between the first
     * three items and all of them.
     */
    private var original: MutableList<DecInspectionReportItemBean>? = null
    private var listener: OnItemClickListener? = null

    fun setOriginal(originalSet: MutableList<DecInspectionReportItemBean>?) {
        this.original = originalSet
    }

    // Show only the first three items
    fun closeAuto() {
        // take(3) copies at most the first three items into a new list. The items are the
        // same objects, so select flags set while collapsed remain after expandAuto.
        val dataItemList = original!!.take(3)
        dataList = dataItemList
        notifyDataSetChanged()
    }

    fun expandAuto() {
        // Restores every item stored by setOriginal.
        dataList = original
        notifyDataSetChanged()
    }

    fun getListener(): OnItemClickListener? {
        return listener
    }

    /**
     * Marks as selected each shown item whose id equals the clicked item's id and clears the flag
     * on every other shown item. Only dataList is walked, so while the list is collapsed, items
     * past the third keep whatever flag they had.
     */
    private fun updateItemUI(item: DecInspectionReportItemBean) {
        if (dataList.isNotEmpty()) {
            for (decInspectionSpaceTypeBean in dataList) {
                decInspectionSpaceTypeBean.select = decInspectionSpaceTypeBean.id == item.id
            }
        }
    }

    fun setListener(listener: OnItemClickListener?) {
        this.listener = listener
    }

    @SuppressLint("ResourceType")
    override fun updateData(
        bind: ItemSpaceModuleBinding?,
        item: DecInspectionReportItemBean?,
        position: Int
    ) {
        // This block sets the base style. The state block below sets the text colour again, so an
        // unselected row in state 1 ends up green rather than the gray set here, and a selected
        // row always ends up white.
        if (item!!.select) {
            bind!!.layoutModuleName.setBackgroundColor(
                ContextCompat.getColor(
                    context,
                    R.color.c_yellow_ff7031
                )
            )
            bind.tvModuleName.setTextColor(Color.WHITE)
            bind.tvModuleName.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
        } else {
            bind!!.tvModuleName.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
            bind.layoutModuleName.setBackgroundColor(
                ContextCompat.getColor(
                    context,
                    R.color.c_gray_f7f7f7
                )
            )
            bind.tvModuleName.setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.c_black_767676
                )
            )
        }
        bind.tvModuleName.text = item.name
        val state = calculateState(item)
        // Rows are recycled, so every branch sets the tag icon's visibility. States 1 to 3 show an
        // icon chosen by both state and selection, and any other value hides it.
        when (state) {
            1 -> {
                if (item.select) {
                    bind.tvModuleName.setTextColor(ContextCompat.getColor(context, R.color.white))
                } else {
                    bind.tvModuleName.setTextColor(ContextCompat.getColor(context, R.color.c_green_00c649))
                }
                bind.imgModuleTag.visibility = View.VISIBLE
                bind.imgModuleTag.setImageResource(
                    if (item.select) R.mipmap.icon_check_ok_selected else R.mipmap.icon_check_ok_normal
                )
            }
            2 -> {
                if (item.select) {
                    bind.tvModuleName.setTextColor(ContextCompat.getColor(context, R.color.white))
                } else {
                    bind.tvModuleName.setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.c_fuchsia_fe344e
                        )
                    )
                }
                bind.imgModuleTag.visibility = View.VISIBLE
                bind.imgModuleTag.setImageResource(
                    if (item.select) R.mipmap.icon_check_error_selected else R.mipmap.icon_check_error_normal
                )
            }
            3 -> {
                if (item.select) {
                    bind.tvModuleName.setTextColor(ContextCompat.getColor(context, R.color.white))
                } else {
                    bind.tvModuleName.setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.c_yellow_ff7031
                        )
                    )
                }
                bind.imgModuleTag.visibility = View.VISIBLE
                bind.imgModuleTag.setImageResource(
                    if (item.select) R.mipmap.icon_check_no_selected else R.mipmap.icon_check_no_normal
                )
            }
            else -> {
                bind.imgModuleTag.visibility = View.GONE
                if (item.select) {
                    bind.tvModuleName.setTextColor(ContextCompat.getColor(context, R.color.white))
                } else {
                    bind.tvModuleName.setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.c_black_767676
                        )
                    )
                }
            }
        }
        // The handler keeps the item and position from this bind. The flags are updated before
        // notifyDataSetChanged so that the redraw already shows the new selection, and the
        // listener is called last.
        bind.layoutModuleName.setOnClickListener {
            updateItemUI(item)
            notifyDataSetChanged()
            getListener()!!.onItemClick(item, position)
        }
    }

    /**
     * The checks run in a fixed order and the first match wins. A type-2 item with non-empty text
     * gives 1. For a type-1 item, the first chosen option decides: baseSelectType 5 goes to
     * calculateStateError, 4 gives 1, and any other value gives 3. A type-3 item with non-empty
     * text gives 1. Anything else, such as a type-1 item with no chosen option, gives 0.
     */
    private fun calculateState(data: DecInspectionReportItemBean): Int {
        //0=未点击，1=正常，2=异常，3=没有拍照
        //先文本框，
        if (data.type == 2 && data.txtContent != null && data.txtContent.length > 0) {
            return 1
        }
        //选择框
        if (data.type == 1) {
            if (CollectionUtils.isNotEmpty(data.baseSelectOptionList)) {
                // Only the first option with isChoice == 1 counts. For example, with options
                // [isChoice 0; isChoice 1, type 4; isChoice 1, type 5], the result is 1 and the
                // type-5 option is never read.
                for (baseSelectBean in data.baseSelectOptionList) {
                    if (baseSelectBean.isChoice == 1) {
                        return if (baseSelectBean.baseSelectType == 5) {
                            calculateStateError(data)
                        } else if (baseSelectBean.baseSelectType == 4) {
                            1//正常
                        } else 3//没有拍照
                    }
                }
            }
        }
        //问题描述框
        if (data.type == 3 && data.txtContent != null && data.txtContent.length > 0) {
            return 1
        }
        return 0
    }

    /**
     * Returns 2 only when each non-empty list among the location and reason options has at least
     * one chosen entry and choiceImg is non-empty. If both lists are empty, choiceImg alone
     * decides. For example, a chosen location with a reason list that has no chosen entry gives 0
     * even when images are present.
     */
    private fun calculateStateError(data: DecInspectionReportItemBean): Int {
        var isLocationSelect = false
        var isReasonSelect = false
        //当位置和原因都有的时候
        if (CollectionUtils.isNotEmpty(data.locationSelectOptionList)
            && CollectionUtils.isNotEmpty(data.reasonSelectOptionList)
        ) {
            for (locationBean in data.locationSelectOptionList) {
                if (locationBean.isChoice == 1) {
                    isLocationSelect = true
                    break
                }
            }
            for (reasonBean in data.reasonSelectOptionList) {
                if (reasonBean.isChoice == 1) {
                    isReasonSelect = true
                    break
                }
            }
            return if (isLocationSelect && isReasonSelect) {
                if (CollectionUtils.isNotEmpty(data.choiceImg)) {
                    2//异常
                } else 0//未点击
            } else 0//未点击
        } else if (CollectionUtils.isNotEmpty(data.locationSelectOptionList)
            && CollectionUtils.isEmpty(data.reasonSelectOptionList)
        ) {
            for (locationBean in data.locationSelectOptionList) {
                if (locationBean.isChoice == 1) {
                    isLocationSelect = true
                    break
                }
            }
            return if (isLocationSelect) {
                if (CollectionUtils.isNotEmpty(data.choiceImg)) {
                    2//异常
                } else 0//未点击
            } else 0//未点击

        } else if (CollectionUtils.isEmpty(data.locationSelectOptionList)
            && CollectionUtils.isNotEmpty(data.reasonSelectOptionList)
        ) {
            for (reasonBean in data.reasonSelectOptionList) {
                if (reasonBean.isChoice == 1) {
                    isReasonSelect = true
                    break
                }
            }
            return if (isReasonSelect) {
                if (CollectionUtils.isNotEmpty(data.choiceImg)) {
                    2//异常
                } else 0//未点击
            } else 0//未点击
        } else if (CollectionUtils.isEmpty(data.locationSelectOptionList)
            && CollectionUtils.isEmpty(data.reasonSelectOptionList)
        ) {
            //开启图片的
            if (CollectionUtils.isNotEmpty(data.choiceImg)) {
                return 2//异常
            }
        }
        // The four branches above cover every empty or non-empty combination, and all but the last
        // return on their own. This line is reached only when both lists are empty and choiceImg
        // is empty.
        return 0
    }

    interface OnItemClickListener {
        fun onItemClick(item: DecInspectionReportItemBean?, position: Int)
    }

}
