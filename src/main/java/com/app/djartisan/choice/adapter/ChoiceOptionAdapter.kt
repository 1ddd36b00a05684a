/*
 * Renders one subject's options as rows with a checkbox icon and, when editType is 1, updates the
 * selection on tap. choiceItemType picks single (1) or multiple (2) behaviour for both the icon
 * set and the click handling. The parent ChoiceSubjectAdapter sets choiceItemType along with
 * modulePosition, editType and the listeners. A tap rewrites isChoice on the items list, reports
 * the tapped bean to the matching listener, then redraws the rows from the updated flags.
 */
package com.app.djartisan.choice.adapter

import android.content.Context
import android.view.View
import com.app.djartisan.R
import com.app.djartisan.databinding.ItemChoiceSingleItemBinding
import com.soltatro.framework.network.bean.alralor.SelectOptionBean
import com.soltatro.library.widget.view.adapter.DataBindingAdapter

class ChoiceOptionAdapter(context: Context?) :
    DataBindingAdapter<SelectOptionBean, ItemChoiceSingleItemBinding>(context) {

    /**
     * 1 means single choice and 2 means multiple choice; any other value leaves the icon unset and
     * makes a tap only redraw the rows.
     */
    var choiceItemType = 1
    /**
     * Passed unchanged to the listeners as their position argument; it stays -1 until the parent
     * assigns it.
     */
    var modulePosition: Int = -1
    var itemSelectListener: ChoiceSubjectAdapter.OnItemSelectListener? = null
    var mutableSelectListener: ChoiceSubjectAdapter.OnMutableItemSelectListener? = null

    override fun bindItem(
        binding: ItemChoiceSingleItemBinding?,
        bean: SelectOptionBean?,
        position: Int
    ) {
        with(binding!!) {
            tvItemName.text = bean!!.optionContent
            if (choiceItemType == 1) {
                imgCheckbox.setImageResource(
                    when (bean.isChoice) {
                        1 -> R.mipmap.icon_resaon_checkbox_single
                        else -> R.mipmap.icon_resaon_checkbox_single_no
                    }
                )
            }
            if (choiceItemType == 2) {
                imgCheckbox.setImageResource(
                    when (bean.isChoice) {
                        1 -> R.mipmap.icon_resaon_checkbox_multiple
                        else -> R.mipmap.icon_resaon_checkbox_multiple_no
                    }
                )
            }
            // The click listener is attached only when editType equals editTypeLook (1); for 2 or
            // null no listener is set here.
            when (editType) {
                editTypeLook -> layoutRoot.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(view: View?) {
                        if (choiceItemType == 1) {
                            selectOnly(bean)
                            itemSelectListener?.onItemSelected(bean, modulePosition)
                        }
                        if (choiceItemType == 2) {
                            toggleOption(bean)
                            mutableSelectListener?.onMutableItemSelected(bean, modulePosition)
                        }
                        // Every row is redrawn, since a single choice also clears the others.
                        notifyDataSetChanged()
                    }

                })
            }
        }
    }

    /**
     * 单选的情况
     */
    private fun selectOnly(bean: SelectOptionBean) {
        // Every item with the tapped id gets isChoice 1 and every other item gets 0. For example,
        // options with ids 3, 5 and 7 and a tap on 5 end as 0, 1, 0.
        if (items.isNotEmpty()) {
            items.forEach {
                if (it.selectOptionId == bean.selectOptionId) {
                    it.isChoice = 1
                } else {
                    it.isChoice = 0
                }
            }
        }
    }


    /**
     * 多选的情况
     */
    private fun toggleOption(bean: SelectOptionBean) {
        // Only items whose id matches are flipped and the others keep their state, so several
        // options can be chosen at once.
        if (items.isNotEmpty()) {
            items.forEach {
                if (it.selectOptionId == bean.selectOptionId) {
                    if (it.isChoice == 1) {
                        it.isChoice = 0
                    } else {
                        it.isChoice = 1
                    }
                }
            }
        }
    }

    /**
     * Compared against editTypeLook in bindItem, so it must be set before rows are bound to take
     * effect.
     */
    var editType: Int? = 1
    private val editTypeLook = 1
    private val editTypeEditing = 2

}
