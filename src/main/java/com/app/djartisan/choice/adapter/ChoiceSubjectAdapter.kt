/*
 * Shows a list of subjects, each as a title above a nested list of its options handled by
 * ChoiceOptionAdapter. Each subject's typeOption picks a single-choice or multiple-choice row
 * layout. The settings held here (editType, modulePosition and the two listeners) are copied into
 * a fresh nested adapter each time a row is bound, so they must be set before binding to reach the
 * option rows. Selection changes made in the nested adapter reach the caller only through these
 * listeners.
 */
package com.app.djartisan.choice.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import com.app.djartisan.databinding.ItemChoiceMutableBinding
import com.app.djartisan.databinding.ItemChoiceSingleBinding
import com.soltatro.framework.network.bean.alralor.SelectOptionBean
import com.soltatro.framework.network.bean.alralor.SubjectBean
import com.soltatro.library.widget.view.adapter.BindingAdapter

class ChoiceSubjectAdapter(context: Context?) : BindingAdapter<SubjectBean>(context) {

    /**
     * Called after a tap in a single-choice row, once the other options have been cleared;
     * position carries modulePosition, not the option's row index.
     */
    interface OnItemSelectListener {
        fun onItemSelected(bean: SelectOptionBean, position: Int)
    }

    /**
     * Called after a tap in a multiple-choice row has toggled the option; position also carries
     * modulePosition.
     */
    interface OnMutableItemSelectListener {
        fun onMutableItemSelected(bean: SelectOptionBean, position: Int)
    }

    private val singleChoiceType = 1
    private val mutableChoiceType = 2
    var modulePosition: Int = -1
    var itemSelectListener: OnItemSelectListener? = null
    var mutableSelectListener: OnMutableItemSelectListener? = null

    private val editTypeLook = 1
    private val editTypeEditing = 2
    var editType: Int? = 1

    override fun getItemViewType(position: Int): Int {
        val currentItem = items[position]
        // typeOption 2 gives the multiple-choice layout, while 1 and any other value fall back to
        // single, so createBinding only receives the two types it handles.
        return when (currentItem.typeOption) {
            1 -> singleChoiceType
            2 -> mutableChoiceType
            else -> singleChoiceType
        }
    }

    override fun createBinding(parent: ViewGroup?, viewType: Int): ViewBinding? {
        when (viewType) {
            singleChoiceType -> {
                return ItemChoiceSingleBinding.inflate(LayoutInflater.from(context), parent, false)
            }
            mutableChoiceType -> {
                return ItemChoiceMutableBinding.inflate(LayoutInflater.from(context), parent, false)
            }
        }
        // Reached only for a view type other than the two above.
        return null
    }


    override fun bindItem(binding: ViewBinding?, bean: SubjectBean?, position: Int) {
        when (binding) {
            is ItemChoiceSingleBinding -> {
                binding.apply {
                    // Numbering uses modulePosition rather than position, so with modulePosition 0
                    // every single-choice subject here reads "1. name".
                    tvItemTitle.text = "${modulePosition + 1}. ${bean!!.name}"
                    // The divider is hidden above the first row only.
                    line.visibility = if (position == 0) View.GONE else View.VISIBLE
                    // A new nested adapter is built on every bind, so the option state survives
                    // only in bean.optionList, whose isChoice flags the nested adapter edits.
                    val choiceOptionAdapter = ChoiceOptionAdapter(context)
                    reSingleItem.layoutManager = LinearLayoutManager(context)
                    reSingleItem.adapter = choiceOptionAdapter
                    choiceOptionAdapter.editType = editType
                    choiceOptionAdapter.setData(bean.optionList)
                    choiceOptionAdapter.choiceItemType = 1
                    choiceOptionAdapter.modulePosition = modulePosition
                    choiceOptionAdapter.itemSelectListener = itemSelectListener
                }
            }
            is ItemChoiceMutableBinding -> {
                binding.apply {
                    // Multiple-choice titles carry no number, and this branch leaves the divider
                    // alone.
                    tvItemTitle.text = bean!!.name
                    val choiceOptionAdapter = ChoiceOptionAdapter(context)
                    reMutableItem.layoutManager = LinearLayoutManager(context)
                    reMutableItem.adapter = choiceOptionAdapter
                    choiceOptionAdapter.editType = editType
                    choiceOptionAdapter.mutableSelectListener = mutableSelectListener
                    choiceOptionAdapter.setData(bean.optionList)
                    choiceOptionAdapter.modulePosition = modulePosition
                    choiceOptionAdapter.choiceItemType = 2
                }

            }
        }
    }
}
